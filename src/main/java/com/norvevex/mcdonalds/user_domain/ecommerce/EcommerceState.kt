/*
 * Holds the chosen delivery type together with a delivery address or pick-up restaurant, and
 * derives the location point for that choice.
 */
package com.norvevex.mcdonalds.user_domain.ecommerce

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

data class EcommerceState (
    val type: DeliveryType = DeliveryType.PickUp,
    val deliveryAddress: Address? = null,
    val pickUpRestaurant: Restaurant? = null
) {

    /**
     * Reads only the field that matches type, so a stored address is ignored under PickUp; a
     * missing restaurant or address goes through orEmpty instead.
     */
    val pickupZoneLocation: Point
        get() = when (type) {
            // Pick-up: the location of the selected restaurant
            DeliveryType.PickUp -> (pickUpRestaurant?.let { Point(it.lat, it.lng) }).orEmpty()
            // Delivery: the location of the delivery address
            DeliveryType.Delivery -> deliveryAddress?.location.orEmpty()
        }
}
