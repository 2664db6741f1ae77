/*
 * A ViewModel with no body; it holds nothing beyond its base class.
 */
package com.calvanor.kaixuan.activity.ui.mine

import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel()
