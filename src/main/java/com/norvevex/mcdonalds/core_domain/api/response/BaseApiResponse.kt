/*
 * Generic envelope that Gson maps from an API reply: a status flag, an optional ApiError and an
 * optional typed payload. Absent fields default to false or null.
 */
package com.norvevex.mcdonalds.core_domain.api.response

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

open class BaseApiResponse<T>(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("error") val error: ApiError? = null,
    @SerializedName("data") val data: T? = null,
)
