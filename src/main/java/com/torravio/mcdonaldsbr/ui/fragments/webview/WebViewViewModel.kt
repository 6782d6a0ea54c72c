package com.torravio.mcdonaldsbr.ui.fragments.webview

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.providers.UrlProvider
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The web view screen's view model: a link that forces registration asks an anonymous user to log
 * in first (cancelling goes home); otherwise the url provider adds the mcId or customer token the
 * link needs, and the state carries the url and headers to load.
 */
@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val preferencesHandler: PreferencesHandler,
    private val urlProvider: UrlProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<WebViewContract.UiState, WebViewContract.UiIntent, WebViewContract.UiAction>() {

    override val initialViewState = WebViewContract.UiState()

    override suspend fun manageIntent(intent: WebViewContract.UiIntent) {
        when (intent) {
            is WebViewContract.UiIntent.SetupLink -> setupLink(intent)
        }
    }

    private fun setupLink(intent: WebViewContract.UiIntent.SetupLink) {
        if (intent.forceRegister && !preferencesHandler.isIdentifiedUser()) {
            dispatchAction(
                WebViewContract.UiAction.ShowAnonymousAlert(
                    onConfirm = { dispatchAction(WebViewContract.UiAction.GoLogin) },
                    onCancel = { dispatchAction(WebViewContract.UiAction.GoHome) }
                )
            )
            return
        }
        viewModelScope.launch {
            val (url, headers) = urlProvider.provideUrl(intent.link, intent.mcIdNeeded, intent.customerTokenNeeded)
            setState { copy(url = url, headers = headers) }
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_WEBVIEWAREA_LOADED)
        }
    }
}
