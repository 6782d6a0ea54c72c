/*
 * Callback contract for a phone-validation dialog, where only onDismiss must be implemented.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces

interface PhoneValidationAppDialogInterface {

    fun validatePhone() {}

    fun onDismiss()

    fun onShowing(onShow: Boolean) {}

}
