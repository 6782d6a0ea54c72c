/*
 * Maps each order list to a current order and status in the view model, then rechecks the rating
 * alert.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.orders_domain.orders.Order
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersCollector(
    private val viewModel: HomeEcommerceViewModel
) : FlowCollector<List<Order>> {

    override suspend fun emit(value: List<Order>) {
        val multipleOrders = value.size > 1 || value.isEmpty()

        viewModel.currentOrder = if (multipleOrders) null else value.firstOrNull()

        // A missing state, restaurant or closing hour becomes an empty string.
        val restaurantClose = viewModel.ecommerceState?.pickUpRestaurant?.hourClose.orEmpty()

        // An empty list also counts as multiple above, yet here it leaves currentOrder null, so
        // the status is null: 0 orders gives null, 1 a mapped status, 3 MultipleOrders.
        val tmpCurrentStatus = if (value.size > 1) {
            CurrentOrderStatus.MultipleOrders
        } else {
            viewModel.currentOrder?.toCurrentOrderStatus(restaurantClose)
        }

        viewModel.updateState { copy(currentOrderStatus = tmpCurrentStatus) }

        viewModel.checkShowRatingOrderAlert()
    }
}
