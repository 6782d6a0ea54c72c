/*
 * Contract for a delivery-address confirm screen: toolbar back handling, plain back navigation and
 * an ecommerce dialog manager.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager

interface DeliveryAddressConfirmBaseAction {
    fun onBackToolbarDeliveryAddressConfirm()

    fun goBack()

    val ecommerceDialogManager: EcommerceDialogManager

}
