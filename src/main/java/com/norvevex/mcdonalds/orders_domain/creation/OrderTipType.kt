/*
 * Tells whether a tip's amount is a fixed sum or a percentage.
 */
package com.norvevex.mcdonalds.orders_domain.creation

enum class OrderTipType {
	Amount,
	Percent
}
