/*
 * Top-level default limits; JvmName puts them in a Java class named CountryConfigurationKt.
 */
@file:JvmName("CountryConfigurationKt")

package com.torravio.mcdonalds.core.domain.entities

const val DEFAULT_COUPON_TIMES_LIMIT = 3
const val DEFAULT_OPEN_APP_TIMES_LIMIT = 10
const val DEFAULT_MAX_NUM_TAGS = 10
const val DEFAULT_ORDER_TIMES_LIMIT = 1
const val DEFAULT_PRICE_CART_LIMIT = -100
const val DEFAULT_ITEM_CART_LIMIT = 5
