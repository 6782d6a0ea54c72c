/*
 * Contract for the host of an address-selection screen with a header: it supplies a dialog manager
 * and callbacks to open delivery-type selection, open an address detail, or go back.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

interface DeliveryAddressWithHeaderAction {
    val ecommerceDialogManager: EcommerceDialogManager
    fun onNavigateToTypeSelection(type: DeliveryType)
    fun onNavigateToAddressDetail(direction: ParcelDirectionPredicted)
    fun goBack()
}
