/*
 * Holds a count and an optional list of action entries, defaulting to zero and null.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

data class ApiAction(
  val count: Int = 0,
  val data: List<ApiActionData>? = null
)
