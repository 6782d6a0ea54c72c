/*
 * Gson-mapped response wrapper pairing a status flag with an optional error and an optional typed
 * payload.
 */
package com.torravio.mcdonaldsbr.model.api

import com.google.gson.annotations.SerializedName

open class BaseApiResponse<T>(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("error")
    val error: ApiError? = null,
    @SerializedName("data")
    val data: T? = null
)
