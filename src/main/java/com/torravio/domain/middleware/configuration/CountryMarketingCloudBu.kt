/*
 * Describes a per-country marketing cloud account read through Gson, with the appid, accesstoken,
 * marketing_cloud_server_url and location keys renamed onto Kotlin properties.
 */
package com.torravio.domain.middleware.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryMarketingCloudBu(
  @Expose
  val name: String = "",
  @Expose
  val code: String = "",
  @Expose
  @SerializedName("appid")
  val applicationId: String = "",
  @Expose
  @SerializedName("accesstoken")
  val accessToken: String = "",
  @Expose
  val type: String = "",
  @Expose
  val mid: String = "",
  @Expose
  @SerializedName("marketing_cloud_server_url")
  val marketingCloudServerUrl: String = "",
  @Expose
  val etanalytics: Boolean = true,
  @Expose
  val pianalytics: Boolean = true,
  @Expose
  @SerializedName("location")
  val locationEnabled: Boolean = false,
  @Expose
  val inbox: Boolean = false
)
