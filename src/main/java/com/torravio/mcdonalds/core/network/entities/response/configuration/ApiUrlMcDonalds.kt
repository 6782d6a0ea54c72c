/*
 * Holds two nullable, mutable strings, institutional and about, read from JSON keys of the same
 * names.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

data class ApiUrlMcDonalds(
        @SerializedName("institutional")var institutional: String? = null,
        @SerializedName("about")var about: String? = null
)
