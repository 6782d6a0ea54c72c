/*
 * Describes one country as read from JSON. id has no SerializedName, so Gson matches it by its
 * property name.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.countries

import com.google.gson.annotations.SerializedName

data class ApiCountry(
        val id: String,

        @SerializedName("code")
        val code: String,

        @SerializedName("flag")
        val flag: String,

        @SerializedName("name")
        val name: String
)
