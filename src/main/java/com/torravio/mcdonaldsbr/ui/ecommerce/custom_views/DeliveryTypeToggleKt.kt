/*
 * Builds the toggle labels from the country configuration. A null configuration or a missing name
 * gives empty text, and setTexts skips empty text.
 */
@file:JvmName("DeliveryTypeToggleKt")

package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration

fun Configuration?.toDeliveryTypeToggleUi(): DeliveryTypeToggleUi {
    return DeliveryTypeToggleUi(
        pickupText = this?.countryConfiguration?.ecoPickupName.orEmpty(),
        deliveryText = this?.countryConfiguration?.ecoDeliveryName.orEmpty()
    )
}
