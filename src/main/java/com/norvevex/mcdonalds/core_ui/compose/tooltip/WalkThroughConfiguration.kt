package com.norvevex.mcdonalds.core_ui.compose.tooltip

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps

/**
 * [showTooltip] for showing tooltip
 * [showAlignTop] align balloon to top
 * [showButton] show the button in the tooltip
 * [walkthroughStep] walkthrough step the tooltip belongs to
 * [pickUpText] used for configurable text for pickup tooltip
 * [deliveryText] used for configurable text for delivery tooltip
 * [loyaltyNameText] used for configurable text for loyalty tooltip
 * [isLoyaltyCountry] whether the country is a loyalty country
 */
data class WalkThroughConfiguration(
    val showTooltip: Boolean,
    val showAlignTop: Boolean = false,
    val showButton: Boolean = true,
    val walkthroughStep: WalkThroughSteps?,
    val pickUpText: String = emptyString(),
    val deliveryText: String = emptyString(),
    val loyaltyNameText: String = emptyString(),
    val isLoyaltyCountry: Boolean = false,
)
