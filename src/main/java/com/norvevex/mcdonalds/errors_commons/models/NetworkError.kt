/*
 * Gson error body whose JSON code and message fill ApiError's numeric code and message; its string
 * code stays null.
 */
package com.norvevex.mcdonalds.errors_commons.models

import com.google.gson.annotations.SerializedName

open class NetworkError(
    @SerializedName("code")
    override var codeInt: Int = -1,
    @SerializedName("message")
    override val message: String? = null
) : ApiError(codeInt, null, message)
