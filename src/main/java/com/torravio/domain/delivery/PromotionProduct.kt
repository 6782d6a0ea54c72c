/*
 * Pairs a product id with its quantity and is compared by value.
 */
package com.torravio.domain.delivery

data class PromotionProduct(
	val id: String,
	val qty: Int
)
