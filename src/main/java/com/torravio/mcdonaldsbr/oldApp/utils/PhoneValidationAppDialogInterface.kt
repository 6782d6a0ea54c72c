/*
 * Phone validation dialog callbacks; only onDismiss lacks a no-op default.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

interface PhoneValidationAppDialogInterface {
    fun onShowing(onShow: Boolean) = Unit
    fun validatePhone() = Unit
    fun onDismiss()
}
