package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.OrderStatusDisplayBuilder
import com.norvevex.mcdonalds.core_domain.domain.extensions.toPattern
import com.norvevex.mcdonalds.orders_domain.mappers.toDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus

/** A pick-up order that the customer may collect now (the back end says so). */
val Order.canBePickedUp: Boolean
    get() = type == OrderDeliveryType.PickUp && canPickup

/** The delivery's tracking page, when the rider's point of sale gives one. */
fun Order.trackingUrl(): String? = pos?.trackingUrl?.takeIf { it.isNotBlank() }

/**
 * The buttons an order row offers for this order. As the order detail does, a cancelled order is not offered its cancel;
 * an order waiting for its payment or its pick-up keeps the yellow button for that (the row's later action would take it),
 * so repeat is offered only otherwise.
 */
fun Order.toItemActions(): List<MyOrderItemAction> = buildList {
    if (status == OrderStatus.PaymentPending) add(MyOrderItemAction.PayOrder)
    if (canCancel && status != OrderStatus.Cancelled) add(MyOrderItemAction.CancelOrder)
    if (trackingUrl() != null) add(MyOrderItemAction.TrackingUrl)
    if (canBePickedUp) add(MyOrderItemAction.HereInRestaurant)
    if (status == OrderStatus.Delivered && rate == null) add(MyOrderItemAction.RatingOrder)
    if (canRepeat && none { it == MyOrderItemAction.PayOrder || it == MyOrderItemAction.HereInRestaurant }) {
        add(MyOrderItemAction.RepeatOrder)
    }
}

fun List<Order>.toMyOrdersItems(statusDisplay: OrderStatusDisplayBuilder): List<MyOrdersItem> = map { order ->
    MyOrdersItem(
        id = order.id,
        type = order.type.toDeliveryType(),
        statusDisplay = statusDisplay.build(order),
        subStatus = order.subStatus,
        areaText = when (order.type) {
            OrderDeliveryType.PickUp -> order.restaurant?.name
            OrderDeliveryType.Delivery -> order.deliveryPlace?.alias ?: order.deliveryPlace?.address
        },
        products = order.products.joinToString(", ") { product -> "${product.unit}x ${product.name}" },
        date = order.date.toPattern("dd/MM/yyyy HH:mm"),
        address = order.deliveryPlace?.address,
        action = order.toItemActions(),
        orderAdvanceSale = order.isAdvanceSale,
        canBePickedUpAdvanceSale = order.canBePickedUp.takeIf { order.isAdvanceSale }
    )
}
