/*
 * Holds one access entry from a login response as Gson reads it; each field stays null when
 * absent.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.login

import com.google.gson.annotations.SerializedName

data class ApiAuthData(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("expiresIn")
    val expiresIn: String? = null
)
