/*
 * Gson-mapped auth tokens; each field defaults to null, and expiresIn is kept as a string.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

data class ApiAuthData(
    @SerializedName("token") val token: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("expiresIn") val expiresIn: String? = null,
)
