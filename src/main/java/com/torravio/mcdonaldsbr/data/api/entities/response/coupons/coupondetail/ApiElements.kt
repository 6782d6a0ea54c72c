/*
 * Ends the chain ApiCoupon, ApiBlock, ApiBlockData with a nullable ApiCampaign list.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.coupondetail

import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns.ApiCampaign

data class ApiElements(
  val campaignList: List<ApiCampaign>? = null
)
