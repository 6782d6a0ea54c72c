/*
 * Maps delivery types from two domain models to drawable resources. The catalog order type is
 * translated into the user domain type, so both share one mapping, and a Context turns the
 * resource id into a Drawable.
 */
package com.torravio.mcdonaldsbr.extensions

import com.torravio.mcdonaldsbr.R
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType as OrderDeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * The when has no else branch, so adding a DeliveryType value stops compilation here until it gets
 * an icon.
 */
val DeliveryType.icon get() = when(this) {
    DeliveryType.Delivery -> R.drawable.ic_delivery_banner_delivering
    DeliveryType.PickUp -> R.drawable.ic_my_orders_pickup_item_row
}

/**
 * The icon property already compiles to a JVM getter named getIcon, so this alias needs another
 * JVM name to avoid a signature clash.
 */
@JvmName("iconOf")
fun DeliveryType.getIcon() = icon

/**
 * The icon of an order's delivery type, as [icon] gives it for the cart's type.
 */
fun getIcon(deliveryType: OrderDeliveryType, context: Context): Drawable? = ContextCompat.getDrawable(
    context,
    when (deliveryType) {
        OrderDeliveryType.Delivery -> DeliveryType.Delivery.icon
        OrderDeliveryType.PickUp -> DeliveryType.PickUp.icon
    }
)
