/*
 * Gson-parsed middleware error envelope that can be thrown, taking its exception message from the
 * nested error.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.api_errors

import com.google.gson.annotations.SerializedName

data class BaseConfigurationMiddlewareError(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("error") val error: ConfigurationMiddlewareError,
) : Exception(error.message)
