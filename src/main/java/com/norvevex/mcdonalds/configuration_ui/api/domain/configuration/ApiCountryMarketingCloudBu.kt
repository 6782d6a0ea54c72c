/*
 * Holds a country's marketing cloud settings as Gson reads them from JSON. @SerializedName maps
 * the keys appid, accesstoken, marketing_cloud_server_url and location onto differently named
 * properties.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, because Gson leaves a field null when its key is missing.
 */
data class ApiCountryMarketingCloudBu(
    val name: String?,
    val code: String?,
    @SerializedName("appid")
    val applicationId: String?,
    @SerializedName("accesstoken")
    val accessToken: String?,
    val type: String?,
    val mid: String?,
    @SerializedName("marketing_cloud_server_url")
    val marketingCloudServerUrl: String?,
    val etanalytics: Boolean?,
    val pianalytics: Boolean?,
    @SerializedName("location")
    val locationEnabled: Boolean?,
    val inbox: Boolean?
)
