/*
 * Holds the code and message read from a hub middleware error body and passes both up to ApiError.
 */
package com.norvevex.mcdonalds.hub_ui.api.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

data class HubMiddlewareError(
    @SerializedName("code") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null
) : ApiError(codeInt, message = message)
