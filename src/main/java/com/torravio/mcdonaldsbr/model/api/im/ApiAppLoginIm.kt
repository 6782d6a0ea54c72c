/*
 * Immutable login payload of app and clientToken, with Gson names matching the properties.
 */
package com.torravio.mcdonaldsbr.model.api.im

import com.google.gson.annotations.SerializedName

data class ApiAppLoginIm(
    @SerializedName("app") val app: String?,
    @SerializedName("clientToken") val clientToken: String?
)
