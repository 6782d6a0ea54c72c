/*
 * Seven single-letter campaign day codes, where Gson matches each JSON string to the constant with
 * the same letter.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

enum class ApiCampaignDays {
    @SerializedName("L")
    L,

    @SerializedName("M")
    M,

    @SerializedName("X")
    X,

    @SerializedName("J")
    J,

    @SerializedName("V")
    V,

    @SerializedName("S")
    S,

    @SerializedName("D")
    D
}
