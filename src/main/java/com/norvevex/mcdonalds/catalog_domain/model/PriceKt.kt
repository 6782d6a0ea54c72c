/*
 * Provides priceZero, a Price with amount 0, formatted text from emptyString() and no tax.
 */
@file:JvmName("PriceKt")

package com.norvevex.mcdonalds.catalog_domain.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

fun priceZero() = Price(
  amount = 0,
  formatted = emptyString()
)
