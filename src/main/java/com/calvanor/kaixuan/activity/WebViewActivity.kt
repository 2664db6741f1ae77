package com.calvanor.kaixuan.activity

import android.content.Context

import com.calvanor.kaixuan.R

/**
 * The web front end's detail page of one work order, in the web view screen.
 */
object WebViewActivity {
    fun startActivity(context: Context, code: String) {
        CustomWebViewActivity.startActivity(context, context.getString(R.string.web_url) + "workOrderDetail?code=" + code)
    }
}
