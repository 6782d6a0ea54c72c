/*
 * Turns the ecommerce state into header texts. Pickup shows the restaurant name and address,
 * delivery builds a title and subtitle from the delivery address plus its alias, and any other
 * type gives all nulls.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.commons

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState

fun EcommerceState.getAddressHeaderDisplay() =
    when (type) {
        DeliveryType.PickUp -> {
            val restaurant = pickUpRestaurant
            AddressHeaderDisplay(restaurant?.name, restaurant?.address)
        }
        DeliveryType.Delivery -> {
            val address = deliveryAddress
            AddressHeaderDisplay(
                address?.let {
                    // A non-blank POI name wins; otherwise missing parts become empty strings, so
                    // street "Rua A", number "10" and no complement give "Rua A, 10 ".
                    it.poiName?.takeIf { name -> name.isNotBlank() }.orElse {
                        (it.street ?: "") + ", " + (it.number ?: "") + " " +
                                (it.complement ?: "")
                    }
                },
                address?.let { it.poiName?.takeIf { name -> name.isNotBlank() }.orElse { it.getPoiFullAddress() } },
                address?.alias
            )
        }
        else -> AddressHeaderDisplay(null, null, null)
    }
