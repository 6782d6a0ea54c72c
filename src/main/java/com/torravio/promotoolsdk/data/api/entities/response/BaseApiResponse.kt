/*
 * Generic Gson envelope for server replies: a status flag, an optional error and a typed data
 * payload.
 */
package com.torravio.promotoolsdk.data.api.entities.response

import com.google.gson.annotations.SerializedName

abstract class BaseApiResponse<T>(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("error") val error: PtError? = null,
    @SerializedName("data") val data: T? = null
)
