package com.torravio.mcdonalds.core.domain.entities.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, so renaming a property leaves its mapping unchanged. Every
 * property has a default, so Gson builds the object through its no-argument constructor and absent
 * keys keep their defaults.
 */
class MarketingCloudConfiguration(
  @SerializedName("name") @Expose val name: String = "",
  @SerializedName("code") @Expose val code: String = "",
  @SerializedName("appid") @Expose val applicationId: String = "",
  @SerializedName("accesstoken") @Expose val accessToken: String = "",
  @SerializedName("type") @Expose val type: String = "",
  @SerializedName("mid") @Expose val mid: String = "",
  @SerializedName("marketing_cloud_server_url") @Expose val marketingCloudServerUrl: String = "",
  @SerializedName("etanalytics") @Expose val etanalytics: Boolean = true,
  @SerializedName("pianalytics") @Expose val pianalytics: Boolean = false,
  @SerializedName("location") @Expose val locationEnabled: Boolean = false,
  @SerializedName("inbox") @Expose val inbox: Boolean = false
)
