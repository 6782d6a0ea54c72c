/*
 * Declares the web view screen's messages: a SetupLink intent with a link and three flags, three
 * one-off actions, and a state holding an optional URL plus headers.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class WebViewContract : BaseViewContract() {

    sealed class UiAction {
        data object GoHome : WebViewContract.UiAction()
        data object GoLogin : WebViewContract.UiAction()
        /**
         * Carries both callbacks so whoever shows the alert decides which one to run; neither runs
         * here.
         */
        data class ShowAnonymousAlert(val onConfirm: () -> Unit, val onCancel: () -> Unit) : WebViewContract.UiAction()
    }

    sealed class UiIntent {
        data class SetupLink(
            val link: String,
            val forceRegister: Boolean,
            val mcIdNeeded: Boolean,
            val customerTokenNeeded: Boolean
        ) : WebViewContract.UiIntent()
    }

    data class UiState(
        val url: String? = null,
        val headers: Map<String, String> = mapOf()
    )
}
