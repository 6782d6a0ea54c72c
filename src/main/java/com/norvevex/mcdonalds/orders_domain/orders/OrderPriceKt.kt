/*
 * Provides priceZero, an OrderPrice built from 0, an empty string and null.
 */
@file:JvmName("OrderPriceKt")

package com.norvevex.mcdonalds.orders_domain.orders

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

fun priceZero() = OrderPrice(0, emptyString(), null)
