/*
 * Middleware configuration error nested in BaseConfigurationMiddlewareError. Its JSON "code" and
 * "message" feed ApiError, defaulting to -1 and null.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.api_errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class ConfigurationMiddlewareError(
    @SerializedName("code") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null,
) : ApiError(codeInt, message = message)
