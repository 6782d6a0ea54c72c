/*
 * Holds the configuration Gson builds from JSON, mapping each SerializedName key to a property and
 * nested objects such as countries and menus to their own Api types.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave their properties null, or 0 for timeVersion; menu and
 * buttonHome have no defaults, so code that constructs this directly must pass them.
 */
data class ApiConfiguration(
  @SerializedName("min_version")
  val minVersion: String? = null,

  @SerializedName("last_version")
  val lastVersion: String? = null,

  @SerializedName("time_version")
  val timeVersion: Int = 0,

  @SerializedName("android_store_url")
  val androidStoreUrl: String? = null,

  @SerializedName("huawei_store_url")
  val huaweiStoreUrl: String? = null,

  @SerializedName("update_version_text")
  val updateVersionText: String? = null,

  @SerializedName("mcdonalds")
  val urlMcdonalds: ApiUrlMcDonalds? = null,

  @SerializedName("countries")
  val countries: List<ApiCountry>? = null,

  @SerializedName("menu")
  val menu: ApiMenu?,

  @SerializedName("btn_home")
  val buttonHome: ApiMenu?,

  @SerializedName("global_parameters")
  var globalParameters: ApiGlobalParameters? = null,
)
