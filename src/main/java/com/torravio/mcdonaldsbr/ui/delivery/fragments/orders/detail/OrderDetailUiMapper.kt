/*
 * Turns a ParcelOrder into the ordered detail items: header, optional pickup method, overview
 * header, one item per product, totals and actions. Its public functions are extensions, so
 * callers need the mapper in scope, as with with(mapper). updateWithPickUpMethodState later
 * replaces only the pickup item's state.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import com.torravio.domain.data_extensions.formatCurrency
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.delivery.canBeCancelled
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder

class OrderDetailUiMapper(private val config: EcommerceConfiguration) {

    fun ParcelOrder.toPresentation(): List<OrderDetailItem> = buildList {
        add(toHeader())
        // Left out when the order is not a pick-up or has no picking method.
        toPickingMethod()?.let(::add)
        add(OrderDetailOverviewHeader)
        addAll(toProducts())
        add(toResume())
        add(toActions())
    }

    private fun ParcelOrder.toHeader() = OrderDetailHeader(
        orderNumber = id,
        deliveryMethod = type,
        status = status,
        address = deliveryPlace?.address.orEmpty(),
        createdAt = createdAt
    )

    private fun ParcelOrder.toPickingMethod(): OrderDetailPickupMethod? {
        if (type != DeliveryType.PickUp) return null

        val method = pickUpMethod ?: return null

        // Parking and Table show the service number, and Restaurant shows the order number, each
        // falling back to an empty string. McAuto shows the last four characters of id, so
        // "A1B2C3D4" gives "C3D4"; an id shorter than four is kept whole.
        val state = when(method) {
            OrderPickingMethod.Parking -> OrderDetailPickupMethodState.Result(serviceNumber ?: "")
            OrderPickingMethod.Table -> OrderDetailPickupMethodState.Result(serviceNumber ?: "")
            OrderPickingMethod.Restaurant -> OrderDetailPickupMethodState.Result(orderNumber ?: "")
            OrderPickingMethod.McAuto -> OrderDetailPickupMethodState.Result(id.takeLast(4))
        }

        return OrderDetailPickupMethod(
            method = method,
            state = state
        )
    }

    private fun ParcelOrder.toProducts() = products.map { product ->
        OrderDetailOverviewProduct(
            id = product.id,
            productsTitle = product.name,
            formattedAmount = formatCurrency(product.price.amount, config)
        )
    }

    private fun ParcelOrder.toResume() = OrderDetailOverviewResume(
        method = type,
        subtotal = subtotal?.formatted ?: "",
        delivery = delivery?.formatted ?: "",
        total = total?.formatted ?: ""
    )

    private fun ParcelOrder.toActions() = OrderDetailActions(
        canCancel = status.canBeCancelled
    )

    /**
     * Returns a new list in which each OrderDetailPickupMethod is copied with the given state;
     * other items are kept, and a list without one comes back unchanged.
     */
    fun List<OrderDetailItem>.updateWithPickUpMethodState(state: OrderDetailPickupMethodState) = map { item ->
        when(item){
            is OrderDetailPickupMethod -> item.copy(state = state)
            else -> item
        }
    }

}
