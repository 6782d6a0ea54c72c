/*
 * Fetches orders one page at a time and appends each page to a running list, which every call
 * returns in full; once no next page is reported, calls stop querying.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list

import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.Order
import com.torravio.usecases.delivery.orders.GetOrdersUseCase

class OrdersPageLoader(private val getOrders: GetOrdersUseCase) {

    private var currentPage: Int = 0
    private var hasMoreResults = true
    private var totalOrders: List<Order> = emptyList()

    suspend fun load(): List<Order> {
        // After the last page, further calls return the cached list unchanged.
        if (!hasMoreResults) return totalOrders

        val result = getOrders(currentPage).orNull()
        currentPage = result?.nextPage.orZero()
        totalOrders = totalOrders + (result?.orders ?: emptyList())
        // A null result also lands here as false, so after a failed fetch no later page is
        // requested.
        hasMoreResults = result?.hasNextPage ?: false
        return totalOrders
    }
}
