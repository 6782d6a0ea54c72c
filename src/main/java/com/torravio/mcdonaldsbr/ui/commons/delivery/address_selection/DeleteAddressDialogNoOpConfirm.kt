/*
 * Confirm callback for the delete-address dialog; invoking it changes nothing.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

internal object DeleteAddressDialogNoOpConfirm : () -> Unit {
    override fun invoke() {
        // Intencinalmente va vacio
    }
}
