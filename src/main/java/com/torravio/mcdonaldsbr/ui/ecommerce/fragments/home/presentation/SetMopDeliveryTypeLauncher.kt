/*
 * Sets the chosen delivery type in the view model's scope, then dispatches navigation to selection
 * with that type and the session country.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.launch

class SetMopDeliveryTypeLauncher(
    private val viewModel: HomeEcommerceViewModel,
    private val type: DeliveryType,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Runs before the dispatch because both steps run in order in one coroutine.
            viewModel.setDeliveryType.invoke(type)
            viewModel.dispatchAction(
                HomeEcommerceViewContract.UiAction.GoToSelection(
                    type,
                    viewModel.preferences.sessionCountry
                )
            )
        }
    }
}
