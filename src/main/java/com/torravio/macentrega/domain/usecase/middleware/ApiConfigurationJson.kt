/*
 * Gson model of the configuration response, where either field may be absent from the JSON.
 */
package com.torravio.macentrega.domain.usecase.middleware

import com.google.gson.annotations.SerializedName

data class ApiConfigurationJson(
        @SerializedName(value = "restaurantsForceOpen") val restaurantsForceOpen: Boolean?,
        @SerializedName(value = "parameters") val parameters: ApiParameters? = null
)
