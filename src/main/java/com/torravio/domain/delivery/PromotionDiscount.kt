/*
 * Discount for one restaurant and delivery area, where the coupon defaults to null.
 */
package com.torravio.domain.delivery

data class PromotionDiscount(
	val restaurantId: String,
	val area: DeliveryType,
	val price: PromotionPrice,
	val coupon: String? = null,
	val products: List<PromotionProduct>
)
