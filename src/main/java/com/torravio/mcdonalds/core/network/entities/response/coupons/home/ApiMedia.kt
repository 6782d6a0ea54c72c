/*
 * Pairs a media count with an optional list of media entries; built without arguments, count is 0
 * and data is null.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

data class ApiMedia (
  val count: Int = 0,
  val data: List<ApiMediaData>?=null
)
