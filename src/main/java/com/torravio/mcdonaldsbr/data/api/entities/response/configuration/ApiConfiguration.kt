/*
 * Configuration returned by the API: version fields, store URL and update text, mdLegal and
 * country data, menu and home-button entries, selfieId and identity manager settings.
 * SerializedName maps snake_case JSON keys onto these fields; all are nullable, but menu,
 * buttonHome and selfieId have no default value.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

import com.google.gson.annotations.SerializedName

data class ApiConfiguration(
    @SerializedName("min_version")
    val minVersion: String? = null,
    @SerializedName("last_version")
    val lastVersion: String? = null,
    @SerializedName("time_version")
    val timeVersion: Int? = null,
    @SerializedName("android_store_url")
    val androidStoreUrl: String? = null,
    @SerializedName("update_version_text")
    val updateVersionText: String? = null,
    @SerializedName("mcdonalds")
    val mdLegal: ApiMDLegal? = null,
    @SerializedName("countries")
    val countries: List<ApiCountry>? = null,
    @SerializedName("menu")
    val menu: ApiMenu?,
    @SerializedName("btn_home")
    val buttonHome: ApiMenu?,
    @SerializedName("mcid")
    val selfieId: ApiSelfieId?,
    @SerializedName("identity_manager")
    val identityManager: ApiIdentityManager? = null
)
