/*
 * Gson target for one country in the configuration response, nesting its languages, carousel and
 * configuration objects.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep those defaults; a missing
 * "languages" key leaves an empty list rather than null.
 */
data class ApiCountry(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("flag")
    var flag: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("languages")
    var languages: MutableList<ApiLanguage> = ArrayList(),

    @SerializedName("carousel")
    var carousel: ApiCarousel? = null,

    @SerializedName("configuration")
    var configuration: ApiCountryConfiguration? = null,

    @SerializedName("versionTyC")
    var versionTyc: String? = null
)
