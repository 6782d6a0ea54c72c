/*
 * Holds the name, points and mcId shown with the QR, defaulting to empty values and zero.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.qr

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserLoyaltyQrData(
    val name: String = emptyString(),
    val points: Int = 0,
    val mcId: String = emptyString()
)
