/*
 * Token, refresh token and expiresIn, all nullable strings defaulting to null, under Gson names.
 */
package com.torravio.mcdonaldsbr.model.api.im

import com.google.gson.annotations.SerializedName

data class ApiAuthData(
    @SerializedName("token") val token: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("expiresIn") val expiresIn: String? = null
)
