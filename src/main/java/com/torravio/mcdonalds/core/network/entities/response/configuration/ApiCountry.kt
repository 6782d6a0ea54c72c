/*
 * Describes one country entry of the configuration, which Gson reads with several properties named
 * differently from their JSON keys.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * The JSON key versionNApp maps to versionPush and versionCeM maps to versionPromoInfo; every
 * parameter has a default, so a country object with no keys gives all nulls.
 */
data class ApiCountry(
  @SerializedName("code")
  var code: String? = null,

  @SerializedName("flag")
  var flag: String? = null,

  @SerializedName("name")
  var name: String? = null,

  @SerializedName("carousel")
  var carousel: ApiCarousel? = null,

  @SerializedName("configuration")
  var configuration: ApiCountryConfiguration? = null,


  @SerializedName("versionTyC")
  var versionTyc: String? = null,

  @SerializedName("versionNSms")
  var versionSms: String? = null,

  @SerializedName("versionNApp")
  var versionPush: String? = null,

  @SerializedName("versionCeM")
  var versionPromoInfo: String? = null,

  @SerializedName("versionStickers")
  var versionStickers: String? = null,

  @SerializedName("couponsBackground")
  var couponsBackground: ApiCarousel? = null,
)
