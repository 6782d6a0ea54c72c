/*
 * Holds a block's campaigns as an ApiCampaign list, which defaults to null.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail

import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiCampaign

data class ApiElements(
        val campaignList: List<ApiCampaign>? = null
)
