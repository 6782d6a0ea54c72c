/*
 * Describes one action: an optional link plus four boolean flags, each defaulting to false.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

data class ApiActionData(
  val link: String? = null,
  val shareable: Boolean = false,
  val nativeWebView: Boolean = false,
  val forceRegister: Boolean = false,
  val userID: Boolean = false
)
