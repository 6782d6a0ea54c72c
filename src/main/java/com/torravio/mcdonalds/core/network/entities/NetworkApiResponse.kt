/*
 * Envelope like BaseApiResponse, but generic over both the data type and the error type, and the
 * error type is bound to NetworkApiError.
 */
package com.torravio.mcdonalds.core.network.entities

import com.google.gson.annotations.SerializedName

open class NetworkApiResponse<Success , Error: NetworkApiError>(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("error")
    val error: Error?=null,
    @SerializedName("data")
    val data: Success? = null
)
