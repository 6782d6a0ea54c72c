/*
 * Open network error whose Gson-mapped integer code and message also feed the ApiError base.
 */
package com.torravio.mcdonaldsbr.model.api

import com.google.gson.annotations.SerializedName

open class NetworkError(
    @SerializedName("code")
    override var codeInt: Int = -1,
    @SerializedName("message")
    override val message: String? = null
) : ApiError(codeInt = codeInt, errorMessage = message)
