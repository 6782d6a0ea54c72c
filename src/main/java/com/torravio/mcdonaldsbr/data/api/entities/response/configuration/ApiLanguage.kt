/*
 * Gson target for one language that a country offers.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * A missing "code" or "name" key leaves that field null.
 */
data class ApiLanguage(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null
)
