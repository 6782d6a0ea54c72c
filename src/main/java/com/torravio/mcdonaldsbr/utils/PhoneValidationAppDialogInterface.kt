/*
 * Phone validation dialog callbacks; only onDismiss has no default body.
 */
package com.torravio.mcdonaldsbr.utils

interface PhoneValidationAppDialogInterface {
  fun validatePhone() {}
  fun onShowing(onShow: Boolean) {}
  fun onDismiss()
}
