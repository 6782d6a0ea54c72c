/*
 * Pairs one opt-in field with a required flag, null when that key is absent.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyOptInField(
    @SerializedName("name")
    val name: ApiLoyaltyOptIn,
    @SerializedName("required")
    val required: Boolean?
)
