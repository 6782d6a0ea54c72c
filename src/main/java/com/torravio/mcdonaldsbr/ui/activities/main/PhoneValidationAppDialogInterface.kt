/*
 * Callbacks for a phone validation dialog, where only onDismiss has no default body.
 */
package com.torravio.mcdonaldsbr.ui.activities.main

interface PhoneValidationAppDialogInterface {
    fun validatePhone(){

    }

    fun onDismiss()

    fun onShowing(onShow: Boolean){

    }
}
