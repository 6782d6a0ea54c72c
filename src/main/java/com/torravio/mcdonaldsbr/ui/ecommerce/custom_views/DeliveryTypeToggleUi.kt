/*
 * Carries the pickup and delivery labels for setTexts, which applies only the non-empty ones.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class DeliveryTypeToggleUi(
    val pickupText: String = emptyString(),
    val deliveryText: String = emptyString()
)
