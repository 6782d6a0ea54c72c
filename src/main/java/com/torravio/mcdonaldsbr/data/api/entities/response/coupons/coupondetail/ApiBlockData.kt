/*
 * Pairs an optional ApiElements with a kind string, both defaulting to null.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.coupondetail

data class ApiBlockData(
  val elements: ApiElements? = null,
  val kind: String? = null
)
