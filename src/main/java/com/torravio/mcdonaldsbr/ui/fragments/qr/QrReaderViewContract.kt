/*
 * Defines the QR reader screen's contract: actions to start the camera or go back, an intent
 * carrying scanned text for analytics, and a loading flag.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class QrReaderViewContract : BaseViewContract() {

    sealed class UiAction {
        data object StartCamera : UiAction()
        data object GoBack : UiAction()
    }


    sealed class UiIntent {
        data class SendScanQrAnalytics(val result: String) : UiIntent()
    }

    data class UiState(
        val isLoading: Boolean = false
    )
}
