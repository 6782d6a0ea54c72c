package com.torravio.promotoolsdk.data.api.entities.response

import com.google.gson.annotations.SerializedName

/**
 * The error object of a promo-tool response: its code and message.
 */
data class PtError(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = ""
)
