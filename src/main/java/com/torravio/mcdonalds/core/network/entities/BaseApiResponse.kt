/*
 * Generic Gson envelope holding a status flag, an ApiError and typed data, which default to false,
 * null and null.
 */
package com.torravio.mcdonalds.core.network.entities

import com.google.gson.annotations.SerializedName

open class BaseApiResponse<T>(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("error")
    val error: ApiError?=null,
    @SerializedName("data")
    val data: T? = null
)
