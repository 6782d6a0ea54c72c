/*
 * Declares the back-press and start-click callbacks an implementer must handle.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm

interface ConfirmAddressColombiaActions {
    fun onBackPress()
    fun onClickStart()
}
