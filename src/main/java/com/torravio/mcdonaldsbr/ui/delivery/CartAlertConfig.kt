/*
 * Holds a cart bar visibility flag; the companion getters build a new instance on each access.
 */
package com.torravio.mcdonaldsbr.ui.delivery

class CartAlertConfig(val showCartBar: Boolean) {
  companion object {
    val showCartBar get() = CartAlertConfig(true)
    val hideCartBar get() = CartAlertConfig(false)
  }
}
