/*
 * Coupon with a country and category entries that carry campaigns directly, unlike ApiCoupon's
 * ApiBlock nesting.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail

data class ApiNewCoupon (
        val country: String? = null,
        val blocks: List<ApiNewCategoryCoupon>? = null
)
