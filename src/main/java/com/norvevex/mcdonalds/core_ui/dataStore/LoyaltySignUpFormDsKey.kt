/*
 * Pairs a non-null mcid and country, each serialised by Gson under its fixed JSON name.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class LoyaltySignUpFormDsKey(
    @SerializedName("mcid") val mcId: String,
    @SerializedName("country") val country: String,
)
