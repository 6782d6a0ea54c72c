/*
 * View contract through which a presenter opens a URL with headers in a webview or external
 * browser, returns home, or tracks analytics.
 */
package com.torravio.mcdonalds.presentation.modules.main.webviewarea

import com.torravio.mcdonalds.core.presentation.BaseView

interface WebviewAreaView : BaseView {
    fun loadWebview(url: String, headers: Map<String, String>)
    fun initExternalBrowser(url: String, headers: Map<String, String>)
    fun goToHomeSection()
    fun trackAnalyticsEvent(url: String)
}
