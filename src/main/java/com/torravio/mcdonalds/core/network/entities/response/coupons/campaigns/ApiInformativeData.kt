/*
 * Optional partner and QR-button details for a campaign; data-class equality compares all five
 * fields.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

data class ApiInformativeData(
  val partnerLink: String? = null,
  val partnerButtonText: String? = null,
  val partnerButtonImage: String? = null,
  val externalBrowser: Boolean? = null,
  val restaurantQRButtonText: String? = null
)
