/*
 * Holds whether the cart bar should show; the two companion builders give the hidden and shown
 * configs, which getShowCartBar reads back.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

class CartAlertConfig(private val showCartBar: Boolean) {
    companion object {
        fun getHideCartBar(): CartAlertConfig {
            return CartAlertConfig(false)
        }

        fun getShowCartBar(): CartAlertConfig {
            return CartAlertConfig(true)
        }
    }

    fun getShowCartBar(): Boolean {
        return showCartBar
    }
}
