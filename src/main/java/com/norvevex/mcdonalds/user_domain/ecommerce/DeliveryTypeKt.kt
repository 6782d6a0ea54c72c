/*
 * Adds helpers for DeliveryType: a null type defaults to PickUp, and each type maps to its short
 * area code.
 */
package com.norvevex.mcdonalds.user_domain.ecommerce

fun DeliveryType?.orDefault() = when (this) {
    null -> DeliveryType.PickUp
    else -> this
}

fun DeliveryType.toArea() = when (this) {
    DeliveryType.Delivery -> DELIVERY_AS_DLV
    DeliveryType.PickUp -> PICKUP_AS_MOP
}

private const val DELIVERY_AS_DLV = "dlv"
private const val PICKUP_AS_MOP = "mop"
