/*
 * Describes a deep-link action: a required url, an optional custom value and an enabled flag.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

class ApiActionDeeplink(
  val custom: String? = null,
  val enabled: Boolean = false,
  val url: String
)
