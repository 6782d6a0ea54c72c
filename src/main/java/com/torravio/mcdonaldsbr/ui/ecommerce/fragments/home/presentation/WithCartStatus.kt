package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * Exposes cartStatus on the content types that have one; as a sealed interface, its implementers
 * must live in this module and package.
 */
sealed interface WithCartStatus {
  val cartStatus: CartStatus
}
