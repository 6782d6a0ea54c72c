/*
 * The numeric code comes from the JSON "code" field, not "status", and goes to ApiError with
 * message. BaseConfigurationMiddlewareError wraps this error and uses its message as the exception
 * message.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

data class ConfigurationMiddlewareError(
    @SerializedName("code") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null
) : ApiError(codeInt, message = message)
