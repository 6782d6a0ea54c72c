/*
 * Holds one promotion's settings and amount, with its cart product responses next to the matching
 * catalog Products; the id, name, status, type and code may be null.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProductResponse

data class PromotionItem(
	val promotionId: String?,
	val name: String?,
	val status: Int?,
	val type: NewPromotionType?,
	val amount: Long,
	val selfApply: Boolean,
	val userDiscountType: UserDiscountType,
	val enabled: Boolean,
	val code: String?,
	val cartProducts: List<PromotionProductResponse>,
	val catalogProducts: List<Product>
)
