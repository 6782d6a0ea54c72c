/*
 * Extension helpers that read a possibly null DeliveryState to decide whether a pickup restaurant
 * or a delivery address is still missing, and that convert DeliveryType values to and from other
 * forms.
 */
@file:JvmName("DeliveryStateKt")

package com.torravio.domain.delivery

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.promotions_domain.model.PromotionDeliveryType

/**
 * True when no pickup restaurant is set and the type that orElse yields from the argument and the
 * state's own type is PickUp; a null state has no restaurant, so only the type decides.
 */
fun DeliveryState?.needsPickup(type: DeliveryType? = null):  Boolean =
    this?.pickUpRestaurant == null &&
            type.orElse { this?.type } == DeliveryType.PickUp

/**
 * Mirrors needsPickup for delivery: true when no address is set and the chosen type is Delivery.
 */
fun DeliveryState?.needsDelivery(type: DeliveryType? = null): Boolean =
    this?.deliveryAddress == null &&
            type.orElse {this?.type } == DeliveryType.Delivery

/**
 * Maps by ordinal, so both enums must declare their constants in the same order, and a
 * DeliveryType ordinal beyond PromotionDeliveryType's size throws.
 */
fun DeliveryType.toPromotionsDeliveryType() = PromotionDeliveryType.values().get(this.ordinal)

/**
 * A null type falls back to PickUp.
 */
fun DeliveryType?.orDefault(): DeliveryType = this ?: DeliveryType.PickUp

/**
 * Matches enum names ignoring case, so "pickup" gives PickUp; any other text gives null.
 */
fun String.toDeliveryType(): DeliveryType? =
    DeliveryType.values().firstOrNull { it.name.equals(this, true) }
