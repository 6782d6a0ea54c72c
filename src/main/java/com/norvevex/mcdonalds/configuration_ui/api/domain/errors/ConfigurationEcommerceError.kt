/*
 * Gson reads the JSON "status" number into codeInt and "message" into message, and both go to the
 * errors_commons ApiError, which default to -1 and null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

data class ConfigurationEcommerceError(
    @SerializedName("status") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null
) : ApiError(codeInt, message = message)
