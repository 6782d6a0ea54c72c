/*
 * Shows a web page in a web view, loading the URL passed as an argument along with four request
 * headers: an SDK version string, the session country, the device language and a cookie token.
 * newInstance stores the URL and a link-handling flag in the arguments, and onCreate reads them
 * back. onCreateView either restores the header values from saved state or builds them fresh, and
 * onSaveInstanceState writes them back so a recreated fragment reuses them. Each onResume rebuilds
 * the header map and calls loadUrl again. canGoBack and goBack let a host send back presses into
 * the page history.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.DeviceInfo
import com.torravio.mcdonaldsbr.utils.TokenHelper
import com.torravio.mcdonalds.core.utils.retrieveDeviceLanguage
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.di_old.modules.provideXAppSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class McWebViewFragment : Hilt_McWebViewFragment() {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_ALWAYS_OVERRIDE_URL_LOADING = "EXTRA_ALWAYS_OVERRIDE_URL_LOADING"

        private const val X_APP_SET_COOKIE = "Cookie"
        private const val STATE_URL = "STATE_URL"
        private const val STATE_XAPPSDK = "STATE_XAPPSDK"
        private const val STATE_COUNTRY = "STATE_COUNTRY"
        private const val STATE_LANGUAGE = "STATE_LANGUAGE"
        private const val STATE_COOKIE = "STATE_COOKIE"

        /**
         * Puts both values in the arguments bundle, which is kept when the fragment is recreated,
         * so onCreate can always read them back; without arguments the URL falls back to an empty
         * string and the flag to false.
         */
        fun newInstance(url: String, alwaysOverrideUrlLoading: Boolean): McWebViewFragment {

            val fragment = McWebViewFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_URL, url)
            bundle.putBoolean(EXTRA_ALWAYS_OVERRIDE_URL_LOADING, alwaysOverrideUrlLoading)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject lateinit var preferences: Preferences
    @Inject lateinit var tokenHelper: TokenHelper
    @Inject lateinit var deviceInfo: DeviceInfo
    @Inject lateinit var actionExecutor: ActionExecutor
    private var url: String = ""
    private var xAppSdkHeaders: String = ""
    private var cookieHeaders: String = ""
    private var countryHeaders: String = ""
    private var languageHeaders: String = ""
    private var alwaysOverrideUrlLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString(EXTRA_URL) ?: ""
        alwaysOverrideUrlLoading = arguments?.getBoolean(EXTRA_ALWAYS_OVERRIDE_URL_LOADING) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_webview, container, false)

        // On recreation the saved values are reused instead of being fetched again, including the
        // cookie, so no new token request is made.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(STATE_URL) ?: ""
            xAppSdkHeaders = savedInstanceState.getString(STATE_XAPPSDK) ?: ""
            countryHeaders = savedInstanceState.getString(STATE_COUNTRY) ?: ""
            languageHeaders = savedInstanceState.getString(STATE_LANGUAGE) ?: ""
            cookieHeaders = savedInstanceState.getString(STATE_COOKIE) ?: ""
        } else {
            xAppSdkHeaders = provideXAppSdk("3.1.0", "ANDROID_")
            countryHeaders = preferences.sessionCountry ?: ""
            languageHeaders = retrieveDeviceLanguage()

            // The cookie arrives through a callback, so cookieHeaders stays empty until it runs,
            // and a null token is stored as an empty string.
            tokenHelper.getCookieHeadersToken {
                cookieHeaders = it ?: ""
            }
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_URL, url)
        outState.putString(STATE_XAPPSDK, xAppSdkHeaders)
        outState.putString(STATE_COUNTRY, countryHeaders)
        outState.putString(STATE_LANGUAGE, languageHeaders)
        outState.putString(STATE_COOKIE, cookieHeaders)
    }

    override fun onResume() {
        super.onResume()
        // The map is rebuilt on every resume from the current fields, so a cookie delivered after
        // the first resume is sent on the next one.
        val headersMap = HashMap<String, String>()
        headersMap["X-app-version"] = xAppSdkHeaders
        headersMap["X-app-country"] = countryHeaders
        headersMap["X-app-language"] = languageHeaders
        headersMap[X_APP_SET_COOKIE] = cookieHeaders
        webviewContainer.setBackgroundColor(resources.getColor(R.color.colorSecondary))
        webviewContainer.toolbarVisibility(true)
        webviewContainer.hideBottombar(false)
        webviewContainer.setAlwaysOverrideUrlLoading(alwaysOverrideUrlLoading)
        webviewContainer.loadUrl(url, headersMap)
    }

    /**
     * Looks the web view up through the nullable view property, so it answers false instead of
     * throwing when the fragment has no view.
     */
    fun canGoBack(): Boolean {
        return view?.findViewById<com.torravio.mcdonaldsbr.ui.webview.ZeusWebView>(R.id.webviewContainer)?.canGoBack() ?: false
    }

    fun goBack() {
        webviewContainer?.goBack()
    }

    fun goToHomeSection() {
        actionExecutor.openApp()
    }
}

/**
 * requireView throws when the fragment has no view, and the non-null assertion throws if the
 * layout lacks the id, so this only works between onCreateView and onDestroyView.
 */
private val androidx.fragment.app.Fragment.webviewContainer: com.torravio.mcdonaldsbr.ui.webview.ZeusWebView get() = requireView().findViewById(R.id.webviewContainer)!!
