/*
 * Maps an order status, its delivery type and its advance-sale flags to Android color and string
 * resource IDs for display. Both functions give PaymentDone the same special case: an advance-sale
 * order that cannot yet be picked up gets its own color and text, and otherwise pickup and
 * delivery are told apart.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders

import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.OrderStatus
import com.torravio.mcdonaldsbr.R

fun OrderStatus.statusColor(
    type: DeliveryType,
    orderAdvanceSale: Boolean,
    canBePickedUpAdvanceSale: Boolean
): Int = when (this) {
    OrderStatus.PaymentDone -> {
        // With orderAdvanceSale true and canBePickedUpAdvanceSale false, the type is ignored. For
        // example, a Delivery order with (true, false) gets green_900 instead of orange_900.
        if (orderAdvanceSale && !canBePickedUpAdvanceSale) {
            R.color.green_900
        } else {
            when (type) {
                DeliveryType.PickUp -> R.color.blue_900
                DeliveryType.Delivery -> R.color.orange_900
            }
        }
    }

    OrderStatus.Sending,
    OrderStatus.Accepted,
    OrderStatus.Preparing ->
        R.color.green_900

    OrderStatus.Ready,
    OrderStatus.Delivering ->
        R.color.orange_900

    OrderStatus.Delivered ->
        R.color.green_900

    OrderStatus.PaymentPending,
    OrderStatus.Error ->
        R.color.red

    OrderStatus.Finished,
    OrderStatus.Unknown,
    OrderStatus.Cancelled,
    OrderStatus.PickUpExpired ->
        R.color.gray_600
}

/**
 * The flags default to false, so a caller that omits them always reaches the type branch for
 * PaymentDone. Callers must handle a null result.
 */
fun OrderStatus.getStatusText(
    type: DeliveryType,
    orderAdvanceSale: Boolean = false,
    canBePickedUpAdvanceSale: Boolean = false
): Int? = when (this) {
    OrderStatus.Sending -> R.string.ecommerce_status_processing
    OrderStatus.Accepted -> R.string.ecommerce_status_accepted

    OrderStatus.PaymentDone -> {
        if (orderAdvanceSale && !canBePickedUpAdvanceSale) {
            R.string.ecommerce_status_payment_waiting_mcday
        } else {
            when (type) {
                DeliveryType.PickUp -> R.string.ecommerce_status_processing_pickup
                DeliveryType.Delivery -> R.string.ecommerce_status_processing
            }
        }
    }

    OrderStatus.Preparing -> R.string.ecommerce_status_preparing
    OrderStatus.Ready -> R.string.ecommerce_status_ready
    OrderStatus.Delivering -> R.string.ecommerce_status_delivering
    OrderStatus.Delivered -> R.string.ecommerce_status_delivered

    OrderStatus.PaymentPending -> R.string.ecommerce_status_payment_pending
    OrderStatus.Error -> R.string.ecommerce_status_error
    OrderStatus.Finished -> R.string.ecommerce_status_finished
    // Unknown is the only status with no text, while statusColor still gives it gray_600.
    OrderStatus.Unknown -> null
    OrderStatus.Cancelled -> R.string.ecommerce_status_cancelled
    OrderStatus.PickUpExpired -> R.string.ecommerce_status_expired
}
