/*
 * Hosts a web view that loads a URL given at creation and sends app version, country, language and
 * cookie headers with it. On first creation onCreateView computes these header values. After
 * recreation it restores them from the saved state that onSaveInstanceState writes. onResume
 * builds the header map from the stored values and loads the URL each time the fragment resumes.
 * The host can query and drive back navigation and ask the action executor to open the app.
 */
package com.torravio.mcdonaldsbr.modules.main.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.DeviceInfo
import com.torravio.mcdonalds.core.utils.retrieveDeviceLanguage
import com.torravio.mcdonaldsbr.utils.TokenHelper
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.di.modules.provideXAppSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class McWebViewFragment : Hilt_McWebViewFragment() {

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var tokenHelper: TokenHelper

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var actionExecutor: ActionExecutor

    /**
     * Set from the arguments in onCreate, then replaced by the saved value in onCreateView after
     * recreation.
     */
    private var url: String = ""
    private var alwaysOverrideUrlLoading = false
    private var xAppSdkHeaders = ""
    private var countryHeaders = ""
    private var languageHeaders = ""
    /**
     * Written only inside the tokenHelper callback. Its value in onResume depends on whether that
     * callback has run by then.
     */
    private var cookieHeaders = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fall back to an empty URL and false.
        url = arguments?.getString(EXTRA_URL) ?: ""
        alwaysOverrideUrlLoading = arguments?.getBoolean(EXTRA_ALWAYS_OVERRIDE_URL_LOADING)?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_webview, container, false)

        // With saved state, all five values come from the bundle, so the preferences and the token
        // lookup are not queried again. A missing key becomes an empty string.
        savedInstanceState?.let {
            url = it.getString(STATE_URL) ?: ""
            xAppSdkHeaders = it.getString(STATE_XAPPSDK) ?: ""
            countryHeaders = it.getString(STATE_COUNTRY) ?: ""
            languageHeaders = it.getString(STATE_LANGUAGE) ?: ""
            cookieHeaders = it.getString(STATE_COOKIE) ?: ""
        } ?: run {
            xAppSdkHeaders = provideXAppSdk("2.30.0", "ANDROID_")
            countryHeaders = preferences.sessionCountry ?: ""
            languageHeaders = retrieveDeviceLanguage()
            tokenHelper.getCookieHeadersToken {
                // A null token is stored as an empty string.
                cookieHeaders = it ?: ""
            }
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the reads in onCreateView. A new header field needs to be added in
        // both places.
        super.onSaveInstanceState(outState)

        outState.putString(STATE_URL, url)
        outState.putString(STATE_XAPPSDK, xAppSdkHeaders)
        outState.putString(STATE_COUNTRY, countryHeaders)
        outState.putString(STATE_LANGUAGE, languageHeaders)
        outState.putString(STATE_COOKIE, cookieHeaders)
    }

    override fun onResume() {
        super.onResume()

        // The map is rebuilt on every resume from the current field values. The cookie goes under
        // the "Cookie" header name.
        val headers = HashMap<String, String>()
        headers["X-app-version"] = xAppSdkHeaders
        headers["X-app-country"] = countryHeaders
        headers["X-app-language"] = languageHeaders
        headers[X_APP_SET_COOKIE] = cookieHeaders

        requireView().webviewContainer.apply {
            setBackgroundColor(resources.getColor(R.color.colorPrimary))
            hideToolbar(true)
            hideBottombar(false)
            setAlwaysOverrideUrlLoading(alwaysOverrideUrlLoading)
            // Runs on every resume with the stored start URL, not the page last shown.
            loadUrl(
                url,
                headers
            )
        }
    }

    fun canGoBack(): Boolean {
        // requireView throws IllegalStateException when no view exists, so the host should call
        // this only while the view is alive.
        return requireView()?.webviewContainer?.canGoBack()?: false
    }

    fun goBack() {
        requireView()?.webviewContainer?.goBack()
    }

    fun goToHomeSection() {
        // Delegates to the action executor and does not touch the web view.
        actionExecutor.openApp()
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_ALWAYS_OVERRIDE_URL_LOADING = "EXTRA_ALWAYS_OVERRIDE_URL_LOADING"

        private const val STATE_URL = "STATE_URL"
        private const val STATE_XAPPSDK = "STATE_XAPPSDK"
        private const val STATE_COUNTRY = "STATE_COUNTRY"
        private const val STATE_LANGUAGE = "STATE_LANGUAGE"

        private const val X_APP_SET_COOKIE = "Cookie"
        private const val STATE_COOKIE = "STATE_COOKIE"

        /**
         * The URL and flag go into the arguments, which are restored when the fragment is
         * recreated.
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
}

/**
 * Looked up by id on each access. The !! throws NullPointerException if the layout lacks
 * webviewContainer.
 */
private val android.view.View.webviewContainer: com.torravio.mcdonaldsbr.ui.webview.ZeusWebView get() = findViewById(R.id.webviewContainer)!!
