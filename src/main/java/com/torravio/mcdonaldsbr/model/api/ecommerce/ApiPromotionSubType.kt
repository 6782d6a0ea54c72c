/*
 * Maps two promotion subtype JSON strings to constants; Gson yields null for other strings.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiPromotionSubType {
    @SerializedName("TOTALCASH")
    TotalCash,

    @SerializedName("TOTALPERCENT")
    TotalPercent
}
