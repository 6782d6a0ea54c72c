/*
 * Maps each OrderStatus to display resources: a colour resource id for every status, and a status
 * string id that only PaymentDone chooses by delivery type. Each status falls in exactly one
 * branch of each exhaustive when, and the string lookup returns null for statuses that have no
 * label.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.torravio.domain.delivery.DeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.torravio.mcdonaldsbr.R

/**
 * PaymentPending shares the cancelled colour, every in-progress status shares the accepted colour,
 * and Error uses mcEntregaColorPrimary.
 */
@get:ColorRes
val OrderStatus.statusColor: Int
    get() = when (this) {
            OrderStatus.PaymentPending -> R.color.order_status_cancelled
            OrderStatus.PaymentDone, OrderStatus.Sending, OrderStatus.Accepted,
            OrderStatus.Preparing, OrderStatus.Ready, OrderStatus.Delivering -> R.color.order_status_accepted
            OrderStatus.Delivered -> R.color.order_status_succeeded
            OrderStatus.Cancelled -> R.color.order_status_cancelled
            OrderStatus.Error -> R.color.mcEntregaColorPrimary
            OrderStatus.PickUpExpired, OrderStatus.Finished, OrderStatus.Unknown,
            OrderStatus.PendingValidation -> R.color.order_status_finished
        }

@StringRes
fun OrderStatus.getStatusText(type: DeliveryType): Int? =
        when (this) {
            // Only PaymentDone depends on the delivery type. For example, a PickUp order here gets
            // ecommerce_status_processing_pickup, while Sending shows the plain processing text
            // for either type.
            OrderStatus.PaymentDone -> when (type) {
                DeliveryType.Delivery -> R.string.ecommerce_status_processing
                DeliveryType.PickUp -> R.string.ecommerce_status_processing_pickup
            }
            OrderStatus.Sending -> R.string.ecommerce_status_processing
            OrderStatus.Accepted -> R.string.ecommerce_status_accepted
            OrderStatus.Preparing -> R.string.ecommerce_status_preparing
            OrderStatus.Ready -> R.string.ecommerce_status_ready
            OrderStatus.Delivering -> R.string.ecommerce_status_delivering
            OrderStatus.Delivered -> R.string.ecommerce_status_delivered
            OrderStatus.PaymentPending -> R.string.ecommerce_status_payment_pending
            OrderStatus.Cancelled -> R.string.ecommerce_status_cancelled
            OrderStatus.Error -> R.string.ecommerce_status_error
            OrderStatus.PickUpExpired -> R.string.ecommerce_status_expired
            OrderStatus.Finished -> R.string.ecommerce_status_finished
            // These statuses have no label, so callers must handle the null, for example by hiding
            // the text.
            OrderStatus.Unknown, OrderStatus.PendingValidation -> null
        }
