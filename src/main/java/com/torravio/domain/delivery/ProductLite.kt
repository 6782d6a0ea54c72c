/*
 * Immutable product record compared by value, where name, description, image, category and all
 * three prices may be null but the loyalty fields are required.
 */
package com.torravio.domain.delivery

data class ProductLite(
	val id: String,
	val identifier: String,
	val name: String?,
	val description: String?,
	val imageUrl: String?,
	val originalPrice: Price?,
	val price: Price?,
	val unifiedPrice: Price?,
	val categoryId: String?,
	val categoryName: String?,
	val isRedeemable: Boolean,
	val points: Int,
	val loyaltyOfferId: String,
	val loyaltyImg: String
)
