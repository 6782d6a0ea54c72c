/*
 * Wraps a parsed hub middleware error as an Exception whose message is the nested error's message.
 */
package com.norvevex.mcdonalds.hub_ui.api.model

import com.google.gson.annotations.SerializedName

data class BaseHubMiddlewareError (
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("error") val error: HubMiddlewareError
): Exception(error.message)
