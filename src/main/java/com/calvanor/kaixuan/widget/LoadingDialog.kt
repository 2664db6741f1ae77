/*
 * A progress dialog that cannot be cancelled; its ILoadingView hooks call show and dismiss, and
 * LoginActivity hands it to each request's transformer.
 */
package com.calvanor.kaixuan.widget

import android.app.ProgressDialog
import android.content.Context

import com.allen.library.interfaces.ILoadingView

/**
 * Shown while a request runs.
 */
class LoadingDialog(context: Context) : ProgressDialog(context), ILoadingView {

    init {
        setMessage("加载中…")
        setCancelable(false)
    }

    override fun showLoadingView() {
        show()
    }

    override fun hideLoadingView() {
        dismiss()
    }
}
