/*
 * Contract for a delivery-address form screen: it goes to confirmation with a parcelable address,
 * exposes an ecommerce dialog manager, and routes to delivery-type selection with a chosen
 * DeliveryType.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

interface DeliveryAddressFormBaseAction {
    fun navigateToConfirmAddress(args: ParcelAddress)

    val ecommerceDialogManager: EcommerceDialogManager

    fun onNavigateToTypeSelection(type: DeliveryType)
}
