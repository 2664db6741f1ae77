package com.calvanor.kaixuan.utils

import android.app.AlertDialog
import android.content.Context

class DialogUtil {

    /**
     * A confirm dialog: its sure button calls sure(), its cancel button cancel().
     */
    fun show(context: Context?, message: String, sureText: String, listener: DialogButtonListener) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(sureText) { _, _ -> listener.sure() }
            .setNegativeButton("取消") { _, _ -> listener.cancel() }
            .show()
    }
}
