/*
 * Defines a two-line constant that is private to this file.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy

private const val MIN_NUM_LINES = 2
