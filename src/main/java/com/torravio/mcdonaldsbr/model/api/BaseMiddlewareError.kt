/*
 * Gson-mapped error envelope that is itself an Exception, taking its message from the nested
 * MiddlewareError.
 */
package com.torravio.mcdonaldsbr.model.api

import com.google.gson.annotations.SerializedName

data class BaseMiddlewareError(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("error") val error: MiddlewareError
) : Exception(error.message)
