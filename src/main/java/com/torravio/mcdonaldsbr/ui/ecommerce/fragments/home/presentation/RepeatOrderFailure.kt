/*
 * Handles a failed repeat order. For RepeatOrderGenericError only, it first launches a
 * RepeatOrderRetry for the same order id. For every failure type it then applies
 * RepeatOrderStopped, without waiting for any retry to finish.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure

internal class RepeatOrderFailure(
    private val failure: Failure,
    private val viewModel: HomeEcommerceViewModel,
    private val orderId: String
) : Function0<Unit> {
    override fun invoke() = viewModel.run {
        ((failure is EcommerceFailure.RepeatOrderGenericError).doIfTrue {
            RepeatOrderRetry(
                viewModel = viewModel,
                orderId = orderId
            ).invoke()
        })
        setState(RepeatOrderStopped)
    }
}
