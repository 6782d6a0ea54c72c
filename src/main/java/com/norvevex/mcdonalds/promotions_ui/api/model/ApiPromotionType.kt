/*
 * Gson maps the JSON strings USERTAG and AOP onto these two constants.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

enum class ApiPromotionType {
    @SerializedName("USERTAG")
    UserTag,
    @SerializedName("AOP")
    Aop
}
