/*
 * Wraps a delivery-type change as a no-argument callback that, when invoked, launches
 * suspendChangeDeliveryType for the captured type in the view model's scope.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import androidx.lifecycle.viewModelScope

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import kotlinx.coroutines.launch

internal class ChangeDeliveryTypeAction(
    private val model: DeliveryAddressWithHeaderViewModel,
    private val type: DeliveryType,
) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch { model.suspendChangeDeliveryType(type) }
    }
}
