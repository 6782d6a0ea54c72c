package com.valrenix.components.ui.webView

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.webView.StatelessWebViewComponentViewModel
import java.net.URISyntaxException

@SuppressLint("SetJavaScriptEnabled")
class StatelessWebViewComponentView(
    context: Context,
    private val model: StatelessWebViewComponentViewModel
) : WebView(context) {
    /**
     * Setting options loads startUrl at once; setting null loads an empty string.
     */
    internal var options: WebViewOptions? = null
        set(value) {
            field = value
            loadUrl(value?.startUrl ?: "")
        }
    /**
     * Receives true on page start and false on page finish; while null, nobody is told.
     */
    internal var onLoaderPage: ((Boolean) -> Unit)? = null

    class WebViewOptions(
        val startUrl: String,
    )

    init {
        configWebView()
        /**
         * Listeners are attached before setModel, so the page-start and page-finish callbacks also
         * cover the first load.
         */
        addListeners()
        setUpStyle(this, model)
        setModel()
    }

    private fun setModel() {
        model.initial_url?.let {
            loadUrl(it)
            // The initial address is reported here, and later ones from shouldOverrideUrlLoading.
            model.onChange?.invoke(it)
        }
    }

    private fun configWebView() {
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.allowFileAccess = true
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowContentAccess = true
    }

    private fun addListeners() {
        webChromeClient = WebChromeClient()
        webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself; returning false lets
            // it load the URL.
            override fun shouldOverrideUrlLoading(
                webview: WebView,
                request: String
            ): Boolean {
                // Every URL is reported before the scheme checks, including intent and market
                // links.
                model.onChange?.invoke(request)
                if (request.startsWith("intent://")) {
                    // Launch a matching app, or load the browser fallback when none is installed
                    try {
                        val context: Context = webview.context
                        val intent: Intent? = Intent.parseUri(request, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            // BROWSABLE limits the match to activities that accept links, and
                            // clearing component and selector leaves the choice of target to
                            // intent filters.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            // Clearing the grant flags keeps the link from passing on URI
                            // permissions held by this app.
                            intent.flags = intent.flags and (
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                                ).inv()
                            webview.stopLoading()
                            val packageManager: PackageManager = context.packageManager
                            val info: ResolveInfo? =
                                packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                            // resolveActivity returns null when no installed activity matches.
                            if (info != null) {
                                context.startActivity(intent)
                            } else {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                val fallbackScheme = fallbackUrl?.let { Uri.parse(it).scheme }
                                // Only an http or https fallback is loaded; one with any other
                                // scheme, or none at all, is dropped, and the WebView stays
                                // stopped.
                                if (fallbackUrl != null && (fallbackScheme.equals("http", true) || fallbackScheme.equals("https", true))) {
                                    webview.loadUrl(fallbackUrl)
                                }
                            }
                            return true
                        }
                    } catch (e: URISyntaxException) {
                        // An intent URI that cannot be parsed is handed back to the WebView to
                        // load.
                        return false
                    }
                } else if (request.startsWith("market://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(request)
                        // startActivity throws when no app can handle the link; the catch swallows
                        // that and true is still returned.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // No activity can handle the store link
                    }
                    return true
                }
                return false
            }

            override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
                // Logs each started URL at error level under the tag "Webview".
                Log.e("Webview", url)
                onLoaderPage?.invoke(true)
            }

            override fun onPageFinished(webview: WebView?, url: String?) {
                onLoaderPage?.invoke(false)
            }
        }
    }
}
