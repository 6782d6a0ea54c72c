/*
 * Declares compile-time integer constants named as defaults for CountryConfiguration's limit
 * fields; Java code reaches them as static members of CountryConfigurationKt.
 */
@file:JvmName("CountryConfigurationKt")

package com.torravio.mcdonalds.domain.entities

const val DEFAULT_OPEN_APP_TIMES_LIMIT = 10
const val DEFAULT_ORDER_TIMES_LIMIT = 1
const val DEFAULT_COUPON_TIMES_LIMIT = 3
const val DEFAULT_PRICE_CART_LIMIT = -100
const val DEFAULT_ITEM_CART_LIMIT = 5
