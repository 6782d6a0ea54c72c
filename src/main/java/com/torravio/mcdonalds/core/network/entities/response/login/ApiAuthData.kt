package com.torravio.mcdonalds.core.network.entities.response.login

import com.google.gson.annotations.SerializedName

/**
 * One access entry of a login or register answer, read with Gson; each field is null when absent
 * and expiresIn stays text.
 */
data class ApiAuthData(
    @SerializedName("token") val token: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("expiresIn") val expiresIn: String? = null
)
