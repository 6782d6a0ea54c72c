/*
 * Holds one page of orders, a flag for whether more results exist, and the page number to request
 * next.
 */
package com.torravio.domain.delivery

data class OrdersPage(
        val orders: List<Order>,
        val hasMoreResults: Boolean,
        val nextPage: Int
)
