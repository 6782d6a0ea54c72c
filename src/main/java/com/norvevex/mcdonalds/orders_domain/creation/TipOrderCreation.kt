/*
 * Pairs a tip value with an OrderTipType, which decides how amount is read.
 */
package com.norvevex.mcdonalds.orders_domain.creation

data class TipOrderCreation(
	val amount: Long,
	val type: OrderTipType
)
