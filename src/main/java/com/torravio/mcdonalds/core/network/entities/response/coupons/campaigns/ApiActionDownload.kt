/*
 * Flags whether a campaign's download action is enabled; off by default.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

class ApiActionDownload(
  val enabled: Boolean = false
)
