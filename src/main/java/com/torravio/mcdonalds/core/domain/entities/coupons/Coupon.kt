/*
 * Pairs a country string with its coupon categories, and both default to empty.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class Coupon(
    val country: String = "",
    val categoryList: List<CategoryCouponList> = emptyList()
)
