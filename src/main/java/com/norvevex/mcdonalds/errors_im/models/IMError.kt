package com.norvevex.mcdonalds.errors_im.models

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

/**
 * The identity service's error body. A missing code or error falls back to the first key or value
 * of errorMap; with all three null, both stay null.
 */
data class IMError(
    @SerializedName("code") override var codeString: String?,
    @SerializedName("error") override val message: String?,
    @SerializedName("errors") val errorMap: Map<String, String>?
) : ApiError(
    codeString = codeString ?: errorMap?.keys?.firstOrNull(),
    message = message ?: errorMap?.values?.firstOrNull()
)
