/*
 * One category entry of ApiNewCoupon, with an id, a kind, a name and its own ApiCampaign list, all
 * nullable.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail

import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiCampaign
import com.google.gson.annotations.SerializedName

data class ApiNewCategoryCoupon (

        @SerializedName("_id")
        val id: String? = null,
        val kind: String? = null,
        val name: String? = null,
        val campaignList: List<ApiCampaign>? = null

)
