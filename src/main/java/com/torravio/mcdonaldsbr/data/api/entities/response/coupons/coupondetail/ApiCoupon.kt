/*
 * Carries a country string and a list of ApiBlock entries, both nullable.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.coupondetail

data class ApiCoupon(
  val country: String? = null,
  val blocks: List<ApiBlock>? = null
)
