/*
 * Gson model for the ids of the promotions linked to a product, read from the JSON key
 * promotionsId into promoId.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCheckProductPromotion(
    @SerializedName("promotionsId")
    val promoId: List<String>?
)
