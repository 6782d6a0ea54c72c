/*
 * Stores the new delivery type on the view model, then emits a GoToSelection action carrying the
 * same type.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal suspend fun DeliveryAddressWithHeaderViewModel.suspendChangeDeliveryType(type: DeliveryType) {
    setDeliveryType(type)
    sendAction(DeliveryAddressWithHeaderViewModel.UiAction.GoToSelection(type))
}
