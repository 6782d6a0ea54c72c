/*
 * Coupon detail made of a country string and a nullable list of ApiBlock wrappers.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail

data class ApiCoupon (
     val country: String? = null,
        val blocks: List<ApiBlock>? = null
)
