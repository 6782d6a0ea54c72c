/*
 * A callback that does nothing and returns Unit when invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

private object CartGoLoginNoOpConfirm : () -> Unit {
  override operator fun invoke() = Unit
}
