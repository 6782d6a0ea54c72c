/*
 * Shipping label for the cart. FreeShipping needs non-null text, while ShippingValue accepts null
 * text.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

sealed class ShippingUi(
  open val text: String?,
) {
  data class FreeShipping(
    override val text: String,
  ) : ShippingUi(text)

  data class ShippingValue(
    override val text: String?,
  ) : ShippingUi(text)
}
