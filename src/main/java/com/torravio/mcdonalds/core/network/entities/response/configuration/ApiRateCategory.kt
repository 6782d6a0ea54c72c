/*
 * One rate category: nullable key, value and image strings read from JSON fields of the same
 * names.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

class ApiRateCategory(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("image") val image: String? = null
)
