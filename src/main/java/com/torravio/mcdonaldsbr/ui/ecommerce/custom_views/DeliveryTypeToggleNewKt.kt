/*
 * Builds the toggle's tab labels from the country configuration. A null configuration or missing
 * names give empty strings, which setTexts skips.
 */
@file:JvmName("DeliveryTypeToggleNewKt")

package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration

fun Configuration?.toDeliveryTypeToggleUi(): DeliveryTypeToggleUi =
    this?.countryConfiguration.let {
        DeliveryTypeToggleUi(
            pickupText = it?.ecoPickupName.orEmpty(),
            deliveryText = it?.ecoDeliveryName.orEmpty(),
        )
    }
