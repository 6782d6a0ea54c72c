/*
 * Defines the screen contract. LoadQR is the only intent, UiState carries loading, member
 * visibility, the QR bitmap and card data, and UiAction declares no actions.
 */
package com.norvevex.mcdonalds.loyalty_ui.qr

import androidx.compose.ui.graphics.ImageBitmap
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class LoyaltyQrViewContract : BaseViewContract() {

    sealed class UiIntent {
        object LoadQR : UiIntent()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val showLoyaltyInfo: Boolean = false,
        val qrBitmap: ImageBitmap? = null,
        val userLoyaltyQrData: UserLoyaltyQrData = UserLoyaltyQrData()
    )

    sealed class UiAction
}
