/*
 * Launches repeatOrder for the stored order id in the view model's scope and returns the Job, so a
 * caller can cancel or join it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RepeatOrderRetry(
    private val viewModel: HomeEcommerceViewModel,
    private val orderId: String
) : Function0<Job> {
    override fun invoke(): Job = viewModel.run {
        viewModelScope.launch { viewModel.repeatOrder(orderId) }
    }
}
