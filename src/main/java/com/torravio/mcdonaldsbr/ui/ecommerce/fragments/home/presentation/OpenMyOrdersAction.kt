/*
 * A zero-argument action that launches a coroutine in the view model's scope. The coroutine runs
 * load() and, only once load returns, dispatches GoToMyOrders with the stored arguments; if load
 * throws, no navigation is dispatched.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import kotlinx.coroutines.launch

internal class OpenMyOrdersAction(
    private val viewModel: HomeEcommerceViewModel,
    private val args: MyOrdersArgs
) : Function0<Unit> {

    override fun invoke() {
        viewModel.launchMyOrders()
    }

    private fun HomeEcommerceViewModel.launchMyOrders() {
        viewModelScope.launch {
            load()
            dispatchAction(UiAction.GoToMyOrders(args))
        }
    }
}
