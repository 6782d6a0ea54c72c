/*
 * Gson model of loyalty configuration keyed by country code: flags for validating a minimum age
 * and a document, the age, and the opt-in fields.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyConfiguration(
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("validateMinAge")
    val validateMinAge: Boolean?,
    @SerializedName("minAge")
    val minAge: Int?,
    @SerializedName("validateDocument")
    val validateDocument: Boolean?,
    @SerializedName("optInFields")
    val optInFields: List<ApiLoyaltyOptInField>?
)
