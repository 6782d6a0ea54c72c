/*
 * Inner loyalty error whose "code" and "message" JSON values override, and are also passed to,
 * ApiError.
 */
package com.torravio.mcdonaldsbr.model.api

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class LoyaltyError(
        @SerializedName("code") override var codeString: String?,
        @SerializedName("message") override val message: String?) : ApiError(codeString = codeString, message = message)
