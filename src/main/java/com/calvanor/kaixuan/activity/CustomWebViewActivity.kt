/*
 * Shows the URL passed as the "url" extra: startActivity packs it, and onCreate reads it back and
 * loads it in a WebView with JavaScript on. Tapping the back bar finishes the screen.
 */
package com.calvanor.kaixuan.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.calvanor.kaixuan.R

/**
 * Shows one web page, with a back bar.
 */
class CustomWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // Setting a WebViewClient makes link taps load inside this WebView instead of handing them
        // to an outside browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(URL).toString())
        findViewById<View>(R.id.rl_back).setOnClickListener { finish() }
    }

    companion object {
        private const val URL = "url"

        @JvmStatic
        fun startActivity(context: Context?, url: String) {
            val intent = Intent(context, CustomWebViewActivity::class.java)
            intent.putExtra(URL, url)
            // With a null context nothing starts.
            context?.startActivity(intent)
        }
    }
}
