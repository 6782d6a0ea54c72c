/*
 * Holds one country's Marketing Cloud business-unit settings as read and written by Gson. @Expose
 * marks every field, and @SerializedName maps the JSON keys appid, accesstoken,
 * marketing_cloud_server_url and location onto Kotlin names.
 */
package com.norvevex.mcdonalds.push_notification_domain.salesforce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Every field has a default, so missing keys fall back to it: the strings use emptyString(), both
 * analytics flags start true, and location and inbox start false.
 */
class CountryMarketingCloudBu(
    @Expose val name: String = emptyString(),
    @Expose val code: String = emptyString(),
    @Expose @SerializedName("appid")
    val applicationId: String = emptyString(),
    @Expose @SerializedName("accesstoken")
    val accessToken: String = emptyString(),
    @Expose val type: String = emptyString(),
    @Expose val mid: String = emptyString(),
    @Expose @SerializedName("marketing_cloud_server_url")
    val marketingCloudServerUrl: String = emptyString(),
    @Expose val etanalytics: Boolean = true,
    @Expose val pianalytics: Boolean = true,
    @Expose @SerializedName("location")
    val locationEnabled: Boolean = false,
    @Expose val inbox: Boolean = false
)
