/*
 * Holds a loyalty remote configuration parsed from JSON by Gson, with each property bound to its
 * JSON key through SerializedName.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON can leave its value null.
 */
data class ApiLoyaltyRemoteConfiguration(
    @SerializedName("name")
    val name: String?,
    @SerializedName("acronymPrefix")
    val acronymPrefix: String?,
    @SerializedName("changeTypeIconUrl")
    val changeTypeIconData: ApiChangeTypeIconData?,
    @SerializedName("changeCurrencyType")
    val changeCurrencyType: Int?,
    @SerializedName("changePointsType")
    val changePointsType: Int?,
    @SerializedName("faqsUrl")
    val faqsUrl: String?
)
