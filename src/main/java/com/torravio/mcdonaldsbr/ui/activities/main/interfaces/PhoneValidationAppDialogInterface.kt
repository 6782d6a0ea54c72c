/*
 * Only onDismiss must be implemented; onShowing and validatePhone default to doing nothing.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

interface PhoneValidationAppDialogInterface {

    fun onDismiss()

    fun onShowing(onShow: Boolean) {}

    fun validatePhone() {}

}
