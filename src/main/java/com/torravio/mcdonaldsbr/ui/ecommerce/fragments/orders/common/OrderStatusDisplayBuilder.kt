package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.canBePickedUp
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.orders_domain.mappers.toDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.Order
import javax.inject.Inject

/** Builds how an order's status shows in the order list, with the status texts and colours of the ecommerce screens. */
class OrderStatusDisplayBuilder @Inject constructor(
    private val stringsProvider: StringsProvider
) {

    fun build(order: Order): OrderStatusDisplay {
        val type = order.type.toDeliveryType()
        val canBePickedUp = order.canBePickedUp
        return OrderStatusDisplay(
            name = getStatusText(order.status, type, order.isAdvanceSale, canBePickedUp)?.let { stringsProvider(it) }.orEmpty(),
            colorRes = statusColor(order.status, type, order.isAdvanceSale, canBePickedUp)
        )
    }
}
