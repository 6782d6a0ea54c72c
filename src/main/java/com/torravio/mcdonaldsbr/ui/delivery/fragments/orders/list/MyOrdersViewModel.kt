/*
 * Drives the orders list screen: load() runs OrdersPageLoader in viewModelScope and publishes the
 * accumulated orders as UiState rows with loading and empty flags. View intents either request the
 * next page or select a row. A selected row is matched back to its Order in the shared orders list
 * and becomes a navigation action. Only loaded orders can be selected.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list

import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.Order
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.usecases.delivery.orders.GetOrdersUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyOrdersViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    getOrders: GetOrdersUseCase
) : BaseViewModelWithActions<MyOrdersViewModel.UiState, MyOrdersViewModel.UiIntent, MyOrdersViewModel.UiAction>() {

    override val initialViewState = UiState()

    private val ordersLoader = OrdersPageLoader(getOrders)
    /**
     * Every page fetched so far; onSelectOrder resolves rows against this list.
     */
    internal var orders: List<Order> = emptyList()

    private var loadJob: Job? = null

    /**
     * While a fetch is active the same Job is returned, so repeated LoadMore intents do not start
     * parallel page requests that would skip or duplicate pages.
     */
    fun load(): Job = loadJob?.takeIf { it.isActive } ?: viewModelScope.launch {
        setState { copy(isLoading = true) }
        orders = ordersLoader.load()
        analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_ORDER_LIST)
        // The empty state is shown only when no page has produced any order.
        setState { copy(isLoading = false, items = orders.toPresentation(), showEmptyState = orders.isEmpty()) }
    }.also { loadJob = it }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SelectOrder -> onSelectOrder(intent.item.id)
            is UiIntent.LoadMore -> load()
        }
    }

    private fun onSelectOrder(itemId: String) {
        // An id that is not in the loaded list is ignored silently.
        val order = orders.find { it.id == itemId } ?: return
        val args = OrderDetailArgs(order.toParcel())
        dispatchAction(UiAction.NavigateToOrderDetail(args))
    }

    sealed class UiAction {
        class NavigateToOrderDetail(val args: OrderDetailArgs): UiAction()
    }

    sealed class UiIntent {
        class SelectOrder(val item: MyOrdersItem) : UiIntent()
        object LoadMore : UiIntent()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val items: List<MyOrdersItem> = emptyList(),
        val showEmptyState: Boolean = false
    )
}
