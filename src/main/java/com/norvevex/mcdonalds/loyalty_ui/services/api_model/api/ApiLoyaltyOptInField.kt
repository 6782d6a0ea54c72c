/*
 * Pairs one opt-in field with whether the user must fill it; a missing "required" key reads as
 * null.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyOptInField(
    @SerializedName("name") val name: ApiLoyaltyOptIn,
    @SerializedName("required") val required: Boolean?,
)
