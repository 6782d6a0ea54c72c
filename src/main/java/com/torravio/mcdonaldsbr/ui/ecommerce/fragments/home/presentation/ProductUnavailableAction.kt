/*
 * No-argument callback that dispatches the ShowProductUnavailable UI action through the view model
 * directly, without launching a coroutine.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiAction

internal class ProductUnavailableAction(private val viewModel: HomeEcommerceViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(UiAction.ShowProductUnavailable)
    }
}
