/*
 * Body posted to getPaymentMethods that sends price and restaurant id along with a PromotionData
 * domain object, which Gson serializes using that class's own field names.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.payments_domain.models.yuno.PromotionData

class ApiCheckoutSessionBody(
    @SerializedName("price")
    val price: Long,
    @SerializedName("restaurantId")
    val restaurantId: String,
    @SerializedName("promotionData")
    val promotionData: PromotionData
)
