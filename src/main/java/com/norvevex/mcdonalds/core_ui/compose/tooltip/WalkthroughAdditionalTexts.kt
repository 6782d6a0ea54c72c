/*
 * Holds three optional label strings for pick-up, delivery and loyalty name, each defaulting to
 * emptyString() when it is omitted.
 */
package com.norvevex.mcdonalds.core_ui.compose.tooltip

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class WalkthroughAdditionalTexts(
    val pickUpText: String = emptyString(),
    val deliveryText: String = emptyString(),
    val loyaltyNameText: String = emptyString()
)
