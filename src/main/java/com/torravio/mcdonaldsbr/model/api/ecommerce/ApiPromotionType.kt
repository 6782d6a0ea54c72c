/*
 * Maps the JSON type strings USERTAG and AOP to promotion type constants.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiPromotionType {
    @SerializedName("USERTAG")
    UserTag,

    @SerializedName("AOP")
    Aop
}
