/*
 * An empty ViewModel with no state, fields or methods of its own.
 */
package com.calvanor.kaixuan.activity.ui.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
