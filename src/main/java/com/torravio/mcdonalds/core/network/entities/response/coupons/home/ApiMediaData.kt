/*
 * Describes one media item; every field, height and width included, is a nullable string
 * defaulting to null.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

import com.google.gson.annotations.SerializedName

data class ApiMediaData(
  val id: String?=null,
  val type: String?=null,
  @field:SerializedName("media_url")
  val mediaUrl: String?=null,
  val height: String? = null,
  val width: String? = null
)
