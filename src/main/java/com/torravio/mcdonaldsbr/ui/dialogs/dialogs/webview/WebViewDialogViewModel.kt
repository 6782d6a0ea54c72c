/*
 * Turns a SetupLink intent into UI state holding the URL and headers that a web view dialog loads.
 * manageIntent passes the link and its two flags to processInformation, which launches a coroutine
 * in viewModelScope. That coroutine asks UrlProvider for a url and headers pair and writes both
 * into the state through setState. Other intents are ignored, and UiAction has no subtypes.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialogs.webview

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.providers.UrlProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebViewDialogViewModel @Inject constructor(
    private val urlProvider: UrlProvider
) : BaseViewModelWithActions<WebViewDialogViewModel.UiState, WebViewDialogViewModel.UiIntent, WebViewDialogViewModel.UiAction>() {

    override val initialViewState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        if (intent is UiIntent.SetupLink) {
            processInformation(intent.link, intent.mcIdNeeded, intent.customerTokenNeeded)
        }
    }

    private fun processInformation(link: String, mcIdNeeded: Boolean, customerTokenNeeded: Boolean): Job =
        viewModelScope.launch {
            val (url, headers) = urlProvider.provideUrl(link, mcIdNeeded, customerTokenNeeded)
            setState {
                copy(url = url, headers = headers)
            }
        }

    /**
     * url stays null until the provider answers, and headers start empty.
     */
    data class UiState(
        val url: String? = null,
        val headers: Map<String, String> = mapOf()
    )

    sealed class UiIntent {
        data class SetupLink(val link: String, val mcIdNeeded: Boolean, val customerTokenNeeded: Boolean) : UiIntent()
    }

    sealed class UiAction
}
