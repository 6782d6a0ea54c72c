package com.torravio.mcdonaldsbr.extensions

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Exhaustive over DeliveryType, so adding a type fails compilation until it gets an icon.
 */
val DeliveryType.icon get() = when(this) {
    DeliveryType.Delivery -> R.drawable.ic_delivery_banner_delivering
    DeliveryType.PickUp -> R.drawable.ic_my_orders_pickup_item_row
}
