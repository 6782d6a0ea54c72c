/*
 * Models a configuration payload that Gson maps field by field through the @SerializedName keys,
 * nesting the country configuration, the info object and the ad banner lists. Every field is
 * nullable, so readers must handle a key that is absent.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.configuration

import com.google.gson.annotations.SerializedName

/**
 * Version values are kept as strings, apart from time_version, which is an Int. Only bannersType
 * and adManagerBanners have defaults, so code that builds this class directly may omit those two.
 */
data class ApiConfiguration(
    @SerializedName("android_store_url")
    val android_store_url: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("configuration")
    val apiCountryConfiguration: ApiCountryConfiguration?,
    @SerializedName("flag")
    val flag: String?,
    @SerializedName("last_version")
    val last_version: String?,
    @SerializedName("mcdonalds")
    val apiMcdonaldsInfo: ApiMcdonaldsInfo?,
    @SerializedName("min_version")
    val min_version: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("time_version")
    val time_version: Int?,
    @SerializedName("update_version_text")
    val update_version_text: String?,
    @SerializedName("versionNApp")
    val versionNApp: String?,
    @SerializedName("versionStickers")
    val versionStickers: String?,
    @SerializedName("versionTyC")
    val versionTyC: String?,
    @SerializedName("bannersType")
    val bannersType: String? = null,
    @SerializedName("adManagerBanners")
    val adManagerBanners: ApiAdManagerBanners? = null
)
