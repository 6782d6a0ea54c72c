/*
 * Callback bound to an order id that, in the view model's scope, loads and then looks up that
 * order for the rating alert.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OrderRatingAlertAction(
    private val viewModel: HomeEcommerceViewModel,
    private val id: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Both calls run in one coroutine, so the lookup starts only after load returns.
            viewModel.load()
            viewModel.getOrderToShowRatingAlert(id)
        }
    }
}
