/*
 * Flags whether a campaign's passbook action is enabled; off by default.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

class ApiActionPassbook(
  val enabled: Boolean = false
)
