package com.torravio.macentrega.presentation.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * A screen that is one web view; subclasses call loadUrl once their view exists. Pages open
 * inside it, not in a browser.
 */
open class BaseWebViewFragment : Fragment() {

  private var webView: WebView? = null

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View = WebView(inflater.context).also {
    it.settings.javaScriptEnabled = true
    it.settings.domStorageEnabled = true
    it.webViewClient = WebViewClient()
    webView = it
  }

  override fun onDestroyView() {
    webView = null
    super.onDestroyView()
  }

  fun loadUrl(url: String) {
    webView?.loadUrl(url)
  }
}
