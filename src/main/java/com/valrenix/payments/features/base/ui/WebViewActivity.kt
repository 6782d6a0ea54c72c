package com.valrenix.payments.features.base.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a page of the SDK's links (terms and conditions, privacy) in a web view: the "startUrl"
 * extra is loaded and the "title" extra is the screen's title. Links inside the page open in it.
 */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title").orEmpty()
        val webView = WebView(this).apply { webViewClient = WebViewClient() }
        setContentView(webView)
        intent.getStringExtra("startUrl")?.let { webView.loadUrl(it) }
    }
}
