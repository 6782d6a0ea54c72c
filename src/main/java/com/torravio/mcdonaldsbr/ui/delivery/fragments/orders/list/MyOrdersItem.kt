/*
 * One order list row for display, with price and date kept as plain strings.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list

import com.torravio.domain.delivery.DeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus

data class MyOrdersItem(
    val id: String,
    val status: OrderStatus,
    val type: DeliveryType,
    val price: String,
    val date: String
)
