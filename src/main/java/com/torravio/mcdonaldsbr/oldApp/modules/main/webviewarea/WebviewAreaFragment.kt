/*
 * Hosts a web view whose page is chosen through a presenter. A caller sets the DynamicSection in
 * webviewArea, the fragment registers itself as the presenter's view once the activity is created,
 * and initUi hands the section to the presenter. loadWebview, called with a URL and headers, shows
 * the page with the toolbar visible. trackAnalyticsEvent logs a screen event, and onDestroyView
 * detaches the fragment from the presenter.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.webviewarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection
import com.torravio.mcdonalds.presentation.modules.main.webviewarea.WebviewAreaPresenter
import com.torravio.mcdonalds.presentation.modules.main.webviewarea.WebviewAreaView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebviewAreaFragment : Hilt_WebviewAreaFragment(), WebviewAreaView {

    companion object {
        fun newInstance(): WebviewAreaFragment {
            return WebviewAreaFragment()
        }
    }

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var presenter: WebviewAreaPresenter

    /**
     * Must be set before initUi runs; if it is null, initUi does nothing and no page is requested.
     */
    var webviewArea: DynamicSection? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so by the time the presenter can reach this
        // fragment its layout and web view already exist.
        presenter.view = this
    }

    override fun initUi() {
        webviewArea?.let {
            presenter.loadWebviewAreaData(it)
        }
    }

    override fun loadWebview(url: String, headers: Map<String, String>) {
        webviewContainer?.toolbarVisibility(true)
        webviewContainer?.hideBottombar(true)
        webviewContainer?.loadUrl(url, headers)
    }

    override fun initExternalBrowser(url: String, headers: Map<String, String>) {

    }

    override fun goToHomeSection() {

    }

    override fun trackAnalyticsEvent(url: String) {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_WEBVIEWAREA_LOADED)
    }

    override fun onDestroyView() {
        presenter.onDetachView()
        super.onDestroyView()
    }

    /**
     * Returns false instead of throwing when the fragment has no view.
     */
    fun canGoBack(): Boolean {
        return view?.findViewById<com.torravio.mcdonaldsbr.ui.webview.ZeusWebView>(R.id.webviewContainer)?.canGoBack() ?: false
    }

    fun goBack(): Unit? {
        return webviewContainer?.goBack()
    }
}

private val androidx.fragment.app.Fragment.webviewContainer: com.torravio.mcdonaldsbr.ui.webview.ZeusWebView get() = requireView().findViewById(R.id.webviewContainer)!!
