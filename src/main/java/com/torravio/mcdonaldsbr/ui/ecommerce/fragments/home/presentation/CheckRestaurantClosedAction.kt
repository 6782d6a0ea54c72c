/*
 * No-argument callback that launches onChangeRestaurantOrAddress in the view model's scope, so
 * callers need neither a coroutine nor their own scope.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CheckRestaurantClosedAction(private val viewModel: HomeEcommerceViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.onChangeRestaurantOrAddress()
        }
    }
}
