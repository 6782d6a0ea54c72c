/*
 * Pairs two cart flags: whether it is valid and whether it has changed.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

data class CartStatus(
    val isValid: Boolean,
    val hasChanged: Boolean
)
