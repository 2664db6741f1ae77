/*
 * Exposes greeting text derived from a page index.
 */
package com.calvanor.tablayoutproject.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    /**
     * Index 2 yields "Hello world from fragment: 2". Text stays empty until setIndex runs.
     */
    val text: LiveData<String> = Transformations.map(_index) {
        "Hello world from fragment: $it"

    }

    fun setIndex(index: Int) {
        _index.value = index
    }
}
