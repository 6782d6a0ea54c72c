package com.norvevex.mcdonalds.configuration_ui.api.domain.errors

import com.google.gson.annotations.SerializedName

/**
 * Wraps the middleware [error]; [status] defaults to false when it is not given.
 */
data class BaseConfigurationMiddlewareError(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("error")
    val error: ConfigurationMiddlewareError
) : Exception(error.message)
