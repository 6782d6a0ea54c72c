package com.torravio.domain.delivery

import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Defaults to pickup with neither an address nor a restaurant chosen yet.
 */
data class DeliveryState(
    val type: DeliveryType = DeliveryType.PickUp,
    val deliveryAddress: Address? = null,
    val pickUpRestaurant: Restaurant? = null
)
