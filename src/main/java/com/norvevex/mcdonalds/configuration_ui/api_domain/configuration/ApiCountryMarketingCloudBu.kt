/*
 * Holds one marketing-cloud business unit's settings as parsed from JSON; @SerializedName maps
 * keys such as appid and accesstoken onto clearer property names, and every property is nullable.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.configuration

import com.google.gson.annotations.SerializedName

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
