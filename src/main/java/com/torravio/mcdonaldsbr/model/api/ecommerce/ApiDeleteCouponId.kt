/*
 * Gson model wrapping a single promotionId under the JSON key promotionId.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiDeleteCouponId(
    @SerializedName("promotionId")
    val promotionId: String

)
