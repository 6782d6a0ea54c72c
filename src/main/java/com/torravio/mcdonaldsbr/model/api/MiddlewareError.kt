/*
 * Gson-mapped error whose JSON code and message override ApiError's codeInt and message, with -1
 * and null as defaults.
 */
package com.torravio.mcdonaldsbr.model.api

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class MiddlewareError(
    @SerializedName("code") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null,
) : ApiError(codeInt, message = message)
