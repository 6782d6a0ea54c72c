package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

/**
 * Second no-op alert callback.
 */
private object CartViewContractUiActionShowConfirmationAlert2 : () -> Unit {
  override operator fun invoke() = Unit
}
