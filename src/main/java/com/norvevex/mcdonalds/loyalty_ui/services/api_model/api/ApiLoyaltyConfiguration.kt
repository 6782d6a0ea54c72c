/*
 * Gson model of the loyalty configuration JSON: country, age and document checks, opt-in field
 * rules, default expiration days and a nested remote configuration.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null; the JSON key "brand" fills
 * loyaltyRemoteConfiguration.
 */
data class ApiLoyaltyConfiguration(
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("validateMinAge") val validateMinAge: Boolean?,
    @SerializedName("minAge") val minAge: Int?,
    @SerializedName("validateDocument") val validateDocument: Boolean?,
    @SerializedName("optInFields") val optInFields: List<ApiLoyaltyOptInField>?,
    @SerializedName("defaultNextExpirationDays") val defaultNextExpirationDays: Int?,
    @SerializedName("brand") val loyaltyRemoteConfiguration: ApiLoyaltyRemoteConfiguration?,
)
