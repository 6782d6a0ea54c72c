/*
 * Gson model of one named coupon block, holding its ApiCampaign list and a visible flag; every
 * field defaults to null, so keys missing from the JSON stay null.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiCategoryCoupon(@SerializedName("_id")           val id           : String?  = null,
                             @SerializedName("kind")          val kind         : String?  = null,
                             @SerializedName("name")          val name         : String?  = null,
                             @SerializedName("campaignList")  val campaignList : List<ApiCampaign>? = null,
                             @SerializedName("visible")       val visible      : Boolean? = null) {

}
