/*
 * Gson maps the JSON keys "code" and "name" into these nullable fields, both null by default.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

data class ApiLanguage(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("name")
        var name: String? = null
)
