/*
 * Receives DialogUtil's button taps: sure for confirm, cancel for cancel.
 */
package com.calvanor.kaixuan.utils

interface DialogButtonListener {
    fun sure()

    fun cancel()
}
