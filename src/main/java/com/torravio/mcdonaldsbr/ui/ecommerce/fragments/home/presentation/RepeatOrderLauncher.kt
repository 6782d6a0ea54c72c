/*
 * Repeats a past order when invoked, inside the view model's coroutine scope. It turns on loading,
 * sends the repeat-order analytic for the order id, then updates the cart with the order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import kotlinx.coroutines.launch

class RepeatOrderLauncher(
    private val viewModel: HomeEcommerceViewModel,
    private val orderId: String,
    private val order: RepeatableOrder,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.updateState { copy(isLoading = true) }
            viewModel.sendRepeatOrderAnalytic(FirebaseAnalyticsEvents.RepeatOrderOk, orderId)
            // A Right result sends the go-to-cart action, and a Left shows the generic
            // repeat-order failure.
            when (viewModel.updateCartWithRepeatOrder.invoke(order, orderId)) {
                is Either.Right -> viewModel.sendAction(HomeEcommerceViewContract.UiAction.GoToCart)
                is Either.Left -> viewModel.showRepeatOrderGenericFailure()
            }
        }
    }
}
