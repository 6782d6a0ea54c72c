/*
 * Drives a web-view dialog's state from two intents. A SetupLink intent becomes a GetUrlProvided
 * action carrying a callback, and when that callback runs, the URL and headers it receives are
 * written into state. A ShowHtmlContent intent writes HTML straight into state. Every change goes
 * through setState on a copy of UiState.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewDialogViewModel @Inject constructor() :
    BaseViewModelWithActions<WebViewDialogViewModel.UiState, WebViewDialogViewModel.UiIntent, WebViewDialogViewModel.UiAction>() {

    /**
     * Each field is set on its own: setting HTML keeps the current url and headers, and setting a
     * URL keeps the current htmlContent.
     */
    data class UiState(val url: String? = null,
                       val headers: Map<String, String> = mapOf(),
                       val htmlContent: String? = null)

    sealed class UiIntent {
        data class SetupLink(val link: String, val mcIdNeeded: Boolean, val customerTokenNeeded: Boolean) : UiIntent()
        data class ShowHtmlContent(val htmlContent: String?) : UiIntent()
    }

    sealed class UiAction {
        /**
         * The callback's Pair holds the URL, which may be null, and the headers to send with it.
         */
        data class GetUrlProvided(val link: String,
                                  val mcIdNeeded: Boolean,
                                  val customerTokenNeeded: Boolean,
                                  val urlProvided: (url: Pair<String?, Map<String, String>>) -> Unit): UiAction()
    }

    override val initialViewState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when(intent){
            is UiIntent.SetupLink -> processInformation(intent.link, intent.mcIdNeeded, intent.customerTokenNeeded)
            is UiIntent.ShowHtmlContent -> showHtmlContent(intent.htmlContent)
        }
    }

    private fun showHtmlContent(htmlContent: String?) {
        setState { copy(htmlContent = htmlContent) }
    }

    /**
     * manageIntent does not wait for the returned Job, so the state changes only when the callback
     * is called.
     */
    private fun processInformation(link: String, mcIdNeeded: Boolean, customerTokenNeeded: Boolean) = viewModelScope.launch {
        dispatchAction(UiAction.GetUrlProvided(link, mcIdNeeded, customerTokenNeeded){ url ->
            setState { copy(url = url.first, headers = url.second)}
        })
    }
}
