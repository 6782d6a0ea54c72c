/*
 * Gson error model with an integer code and an optional message; it is open so that EmptyBody can
 * extend it.
 */
package com.torravio.mcdonalds.core.network.entities

import com.google.gson.annotations.SerializedName

open class AopError(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    val message: String? = null
): ApiError
