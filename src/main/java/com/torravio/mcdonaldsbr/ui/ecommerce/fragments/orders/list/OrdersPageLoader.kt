/*
 * Builds a map of orders keyed "Pending" and "Finished". Each load call appends one page of
 * finished orders and keeps the page cursor between calls, while forceUpdate clears the map and
 * the cursor first.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_usecases.repeat.GetFinishedOrdersUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase

class OrdersPageLoader(
    private val getPendingOrders: GetPendingOrderListUseCase,
    private val getFinishedOrders: GetFinishedOrdersUseCase
) {

    private var currentPage: Int = 0
    private var hasMoreResults: Boolean = true
    private var totalOrders: MutableMap<String, List<Order>> = mutableMapOf(
        "Finished" to emptyList(),
        "Pending" to emptyList()
    )

    suspend fun load(forceUpdate: Boolean = false): Map<String, List<Order>> {
        // Once the last page has been reached, later calls return the cached map and fetch
        // nothing.
        if (!hasMoreResults && !forceUpdate) return totalOrders

        if (forceUpdate) {
            currentPage = 0
            totalOrders = mutableMapOf(
                "Finished" to emptyList(),
                "Pending" to emptyList()
            )
        }

        // Pending orders are fetched only while none are cached
        if (totalOrders["Pending"].orEmpty().isEmpty()) {
            totalOrders["Pending"] = getPendingOrders()
        }

        // A failed fetch makes page null, so nothing is appended and hasMoreResults turns false,
        // which stops paging until a forced reload.
        val page = getFinishedOrders(currentPage).getOrNull()
        currentPage = page?.nextPage.orZero()
        // Pages are concatenated, so loading page 0 and then page 1 keeps their orders in that
        // order.
        totalOrders["Finished"] = totalOrders["Finished"].orEmpty() + page?.orders
            .orEmpty()
        hasMoreResults = page?.hasNextPage ?: false

        return totalOrders
    }
}
