/*
 * Declares a string constant that is private, so only this file can use it.
 */
package com.norvevex.mcdonalds.response_cart.headers

private const val CART_V2 = "v2"
