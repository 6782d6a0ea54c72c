/*
 * Two flags about the cart that travel with home content.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

data class CartStatus(val isValid: Boolean, val hasChanged: Boolean)
