package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * API request body for login
 */
data class ApiAppLoginIm(
    @SerializedName("app") val app: String?,
    @SerializedName("clientToken") val clientToken: String?
)
