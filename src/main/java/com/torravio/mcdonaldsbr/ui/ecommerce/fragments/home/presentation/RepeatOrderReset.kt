/*
 * A zero-argument action that returns the view model state to idle by applying RepeatOrderIdle.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal class RepeatOrderReset(
    private val viewModel: HomeEcommerceViewModel
) : Function0<Unit> {
    override fun invoke() = viewModel.run {
        setState(RepeatOrderIdle)
    }
}
