/*
 * Stateless supplier that always returns DeliveryType.PickUp, shared as a single object instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.delivery.DeliveryType

internal object PickUpDeliveryType : () -> DeliveryType {
    override fun invoke(): DeliveryType = DeliveryType.PickUp
}
