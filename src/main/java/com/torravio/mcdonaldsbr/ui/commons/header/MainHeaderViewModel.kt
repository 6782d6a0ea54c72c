package com.torravio.mcdonaldsbr.ui.commons.header

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.commons.addressHeaderDisplay
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.home_ui.ui.compose.header.MainHeaderAddressUi
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState

fun EcommerceState.toMainHeaderUi(isLoyaltyRestaurant: Boolean): MainHeaderAddressUi {
    // Any type other than PickUp or Delivery gets 0, meaning no icon resource.
    val iconId = when (type) {
        DeliveryType.PickUp -> R.drawable.location_pin_pick_up
        DeliveryType.Delivery -> R.drawable.ic_delivery_header
        else -> 0
    }
    // Unlike the icon, this has no fallback branch, so a new delivery type must be added here.
    val typeDescriptionId = when (type) {
        DeliveryType.PickUp -> R.string.ecommerce_header_text_pickup
        DeliveryType.Delivery -> R.string.ecommerce_header_text_delivery
    }
    // Falls back to the title when the subtitle is missing or blank
    val descriptionText = (addressHeaderDisplay.subtitle.takeIf { it?.isNotBlank().orFalse() })
        .orElse { addressHeaderDisplay.title ?: "" }

    // Passed through as is, so it may be null.
    val aliasText = addressHeaderDisplay.alias

    return MainHeaderAddressUi(
        descriptionText,
        aliasText,
        isLoyaltyRestaurant,
        iconId,
        typeDescriptionId
    )
}
