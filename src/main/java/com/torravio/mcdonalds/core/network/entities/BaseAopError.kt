/*
 * Gson model pairing a status flag that defaults to false with an AopError read from the error
 * key.
 */
package com.torravio.mcdonalds.core.network.entities

import com.google.gson.annotations.SerializedName

data class BaseAopError(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("error")
    val error: AopError
)
