package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * One favourite product, by its code.
 */
data class ApiFavoriteProductUpdate(
    @SerializedName("code") val code: Int
)
