/*
 * Hosts a WebView in an inflated layout with a toolbar and a progress bar, and passes navigation
 * decisions to callbacks the host registers. The field initializers inflate the layout and find
 * its views, then init configures the WebView and wires the toolbar buttons. loadUrl shows the
 * progress bar; onPageFinished hides it and sets the back and forward buttons from the WebView's
 * history. Each link the page opens goes through overrideUrl, which tries the payment callback
 * before the action callback.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.norvevex.mcdonalds.core_ui.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Web view with a toolbar (back, forward, reload, close) and a progress bar, laid out by
 * view_zeus_webview_layout. Links the page opens go to [OnActionExecuted] first (a dynamic link's
 * "link" parameter in its place); a url carrying "status=" hands its code to [PaymentCallback].
 */
@AndroidEntryPoint
class ZeusWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ZeusWebView(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, inflate adds the layout as children of this view and returns this
     * view, so the lookups below search those children.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.view_zeus_webview_layout, this, true)
    private val webView: WebView = view.findViewById(R.id.zWebView)
    private val zToolbar: View = view.findViewById(R.id.zToolbar)
    private val progress: View = view.findViewById(R.id.zProgress)
    private val closePage: ImageView = view.findViewById(R.id.closePage)
    private val backPage: View = view.findViewById(R.id.backPage)
    private val nextPage: View = view.findViewById(R.id.nextPage)
    private val reloadPage: View = view.findViewById(R.id.reloadPage)

    /**
     * Stays null until setOnActionExecuted runs, and while it is null overrideUrl returns false
     * for every non-payment link, leaving it to the WebView.
     */
    private var onActionExecuted: OnActionExecuted? = null
    private var onCloseButtonListener: OnCloseButtonListener? = null
    /**
     * While null, urls carrying the status marker are not read as payment results and take the
     * action path instead.
     */
    private var paymentCallback: PaymentCallback? = null
    private var onPageStartedCallback: OnPageStartedCallback? = null

    /**
     * Declared after the view fields, so it runs once they are assigned; settingWebView and the
     * click listeners read them.
     */
    init {
        settingWebView()
        closePage.setOnClickListener { onCloseButtonListener?.onCloseListener() }
        backPage.setOnClickListener { webView.goBack() }
        nextPage.setOnClickListener { webView.goForward() }
        reloadPage.setOnClickListener { webView.reload() }
    }

    private fun settingWebView() = with(webView) {
        isClickable = true
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Without a callback there is nothing to answer, so no dialog is shown.
                if (callback == null) return
                // Every answer passes retain false, so the choice is not remembered and the page
                // asks again next time; cancelling the dialog counts as a refusal.
                AlertDialog.Builder(context)
                    .setTitle(origin)
                    .setMessage("This page wants to use your location.")
                    .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
                    .setOnCancelListener { callback.invoke(origin, false, false) }
                    .show()
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Only notifies the host; the progress bar is shown by loadUrl, so links followed
                // inside the page do not show it.
                onPageStartedCallback?.onPageStartedLoad()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showProgressView(false)
                // INVISIBLE keeps the buttons' space, so the toolbar does not shift as the history
                // changes.
                backPage.visibility = if (webView.canGoBack()) VISIBLE else INVISIBLE
                nextPage.visibility = if (webView.canGoForward()) VISIBLE else INVISIBLE
            }

            // True cancels the load because the url was handled here; a null url is left to the
            // WebView.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                url != null && overrideUrl(url)
        }
    }

    /** True when the url was taken: a payment result, or an action the host executed. */
    private fun overrideUrl(url: String): Boolean {
        // takeIf lets the payment path run only with a callback set and a url holding the status
        // marker; the return inside let leaves overrideUrl with true.
        paymentCallback?.takeIf { url.contains(STATUS_CALLBACK) }?.let {
            it.managePaymentResult(getPaymentCode(url))
            return true
        }
        // A link parameter is decoded and passed on in place of the url; with no such parameter
        // the url itself is used, and an opaque uri, which makes getQueryParameter throw, also
        // falls back to the url.
        val action = runCatching { Uri.parse(url).getQueryParameter(DYNAMIC_LINK_QUERY_PARAMETER_LINK) }.getOrNull() ?: url
        return onActionExecuted?.execute(action) == true
    }

    fun loadUrl(url: String, headers: Map<String, String>? = null) {
        showProgressView(true)
        if (headers.isNullOrEmpty()) webView.loadUrl(url) else webView.loadUrl(url, headers)
    }

    fun loadHtmlContent(htmlContent: String) {
        // Unlike loadUrl this does not show the progress bar; with no base url, relative links in
        // the content have no site to resolve against.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    /**
     * Both calls delegate to the WebView and return null when it could not save or restore the
     * history.
     */
    fun saveState(outState: Bundle): WebBackForwardList? = webView.saveState(outState)

    fun restoreState(inState: Bundle): WebBackForwardList? = webView.restoreState(inState)

    fun showProgressView(isVisible: Boolean) {
        progress.visibility = if (isVisible) VISIBLE else GONE
    }

    fun showCloseButton(isVisible: Boolean) {
        closePage.visibility = if (isVisible) VISIBLE else GONE
    }

    fun toolbarVisibility(isVisible: Boolean) {
        zToolbar.visibility = if (isVisible) VISIBLE else GONE
    }

    fun closeIcon(@DrawableRes icon: Int) = closePage.setImageResource(icon)

    /**
     * Each setter replaces the callback held before; the parameters are non-null, so a callback
     * cannot be cleared through them.
     */
    fun setOnActionExecuted(onActionExecuted: OnActionExecuted) {
        this.onActionExecuted = onActionExecuted
    }

    fun setOnCloseButtonListener(onCloseButtonListener: OnCloseButtonListener) {
        this.onCloseButtonListener = onCloseButtonListener
    }

    fun setPaymentCallBack(paymentCallback: PaymentCallback) {
        this.paymentCallback = paymentCallback
    }

    fun setOnPageStartedCallback(onPageStartedCallback: OnPageStartedCallback) {
        this.onPageStartedCallback = onPageStartedCallback
    }
}
