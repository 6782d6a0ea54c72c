/*
 * Launches the not-loyalty restaurant alert in viewModelScope and returns the Job, so callers can
 * cancel or join it.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CheckRestaurantLoyaltyAction(
    private val viewModel: MainHeaderViewModel
) : () -> Job {

    override fun invoke() = viewModel.viewModelScope.launch {
        viewModel.showRestaurantIsNotLoyaltyAlert()
    }
}
