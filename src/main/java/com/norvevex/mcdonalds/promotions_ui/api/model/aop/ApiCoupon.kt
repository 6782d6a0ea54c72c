/*
 * Top-level coupon payload: a country, the category-key pairs read from the JSON key "keysArray"
 * into keyList, and the coupon blocks.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiCoupon(@SerializedName("country")    val country   : String?               = null,
                     @SerializedName("keysArray")  val keyList   : List<ApiCategoryKey>? = null,
                     @SerializedName("blocks")     val blocks    : List<ApiCategoryCoupon>? = null) {

}
