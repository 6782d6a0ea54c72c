/*
 * Groups a campaign's three optional actions; any action that is absent stays null.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

class ApiActions(
  val download: ApiActionDownload? = null,
  val passbook: ApiActionPassbook? = null,
  val deepLink: ApiActionDeeplink? = null
)
