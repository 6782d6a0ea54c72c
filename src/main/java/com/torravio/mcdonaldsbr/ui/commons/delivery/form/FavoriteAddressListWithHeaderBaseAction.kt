/*
 * Contract for a host of a favorite address list with a header: a dialog manager, plus callbacks
 * to pick a delivery type, go back and open the address form.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form

import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

interface FavoriteAddressListWithHeaderBaseAction {
    val ecommerceDialogManager: EcommerceDialogManager
    fun onNavigateToTypeSelection(type: DeliveryType)
    fun goBack()
    fun onNavigateAddressForm(popBackStack: Boolean)
}
