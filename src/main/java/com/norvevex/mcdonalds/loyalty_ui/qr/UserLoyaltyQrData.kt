/*
 * Holds the card details shown with the QR, with empty defaults until LoadQR fills them.
 */
package com.norvevex.mcdonalds.loyalty_ui.qr

import androidx.annotation.DrawableRes
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserLoyaltyQrData(
    val name: String = emptyString(),
    val points: Int = 0,
    val mcId: String = emptyString(),
    @DrawableRes val cardImage: Int = 0
)
