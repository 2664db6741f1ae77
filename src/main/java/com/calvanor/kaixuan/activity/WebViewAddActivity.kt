package com.calvanor.kaixuan.activity

import android.content.Context

import com.calvanor.kaixuan.R

/**
 * The web front end's page for a new work order, in the web view screen.
 */
object WebViewAddActivity {
    fun startActivity(context: Context) {
        CustomWebViewActivity.startActivity(context, context.getString(R.string.web_url) + "workOrderAdd")
    }
}
