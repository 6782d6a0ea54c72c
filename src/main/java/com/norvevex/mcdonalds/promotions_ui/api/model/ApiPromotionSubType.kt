/*
 * Gson maps the JSON strings TOTALCASH and TOTALPERCENT onto these constants.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

enum class ApiPromotionSubType {
    @SerializedName("TOTALCASH")
    TotalCash,
    @SerializedName("TOTALPERCENT")
    TotalPercent
}
