/*
 * Holds name, code, application id, access token, type and mid as immutable Gson-mapped strings,
 * each defaulting to empty.
 */
package com.torravio.mcdonalds.domain.entities.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketingCloudConfiguration(
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("code") val code: String = "",
    @Expose @SerializedName("applicationId") val applicationId: String = "",
    @Expose @SerializedName("accessToken") val accessToken: String = "",
    @Expose @SerializedName("type") val type: String = "",
    @Expose @SerializedName("mid") val mid: String = ""
)
