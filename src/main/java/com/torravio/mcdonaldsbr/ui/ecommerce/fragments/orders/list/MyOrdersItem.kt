package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.OrderStatusDisplay
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * One row of the order list; [id] is the order's id, so a tapped row is matched back to its order.
 * An advance-sale delivery shows its [subStatus] instead of [statusDisplay].
 */
data class MyOrdersItem(
    val id: String,
    val type: DeliveryType,
    val statusDisplay: OrderStatusDisplay,
    val subStatus: OrderSubStatus,
    val areaText: String?,
    val products: String,
    val date: String,
    val address: String?,
    val action: List<MyOrderItemAction>,
    val orderAdvanceSale: Boolean = false,
    val canBePickedUpAdvanceSale: Boolean? = null
)
