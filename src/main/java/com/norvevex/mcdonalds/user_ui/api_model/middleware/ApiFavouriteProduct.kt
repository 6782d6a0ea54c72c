/*
 * Gson model of a favourite product, where every field is nullable because missing JSON keys stay
 * null.
 */
package com.norvevex.mcdonalds.user_ui.api_model.middleware

import com.google.gson.annotations.SerializedName

data class ApiFavouriteProduct(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?
)
