/*
 * Declares the module-internal relative path constant URL_CALCULATE_PRICES.
 */
@file:JvmName("CartEcommerceApiServiceKt")

package com.norvevex.mcdonalds.cart_ui.services

internal const val URL_CALCULATE_PRICES = "/orders/cart"
