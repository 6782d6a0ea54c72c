/*
 * Turns a SetupLink intent into the URL and headers a web view dialog loads. manageIntent passes
 * each intent to processInformation, which launches a coroutine in viewModelScope, asks
 * UrlProvider for a pair and writes it into state. State holds a null url and no headers until
 * that coroutine finishes.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments.webview_dialog

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.providers.UrlProvider
import com.norvevex.mcdonalds.core_ui.viewmodels.BaseViewModelWithActions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewDialogViewModel @Inject constructor(
    private val urlProvider: UrlProvider
) : BaseViewModelWithActions<
        WebViewDialogViewModel.UiState,
        WebViewDialogViewModel.UiIntent,
        WebViewDialogViewModel.UiAction>() {

    /**
     * Observers see this empty state first, before any link has been resolved.
     */
    override val initialViewState: UiState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SetupLink -> processInformation(
                intent.link,
                intent.mcIdNeeded,
                intent.customerTokenNeeded
            )
        }
    }

    data class UiState(
        val url: String? = null,
        val headers: Map<String, String> = mapOf(),
    )

    sealed class UiAction

    sealed class UiIntent {
        data class SetupLink(
            val link: String,
            val mcIdNeeded: Boolean,
            val customerTokenNeeded: Boolean
        ) : UiIntent()
    }

    /**
     * Returns the launched Job, which manageIntent ignores, so manageIntent returns before the URL
     * is ready.
     */
    private fun processInformation(
        link: String,
        mcIdNeeded: Boolean,
        customerTokenNeeded: Boolean,
    ): Job = viewModelScope.launch {
        // The pair's first element becomes the url and its second the headers map, replacing any
        // earlier values.
        urlProvider.provideUrl(
            link,
            mcIdNeeded,
            customerTokenNeeded
        ).let { pair ->
            setState { copy(url = pair.first, headers = pair.second) }
        }
    }
}
