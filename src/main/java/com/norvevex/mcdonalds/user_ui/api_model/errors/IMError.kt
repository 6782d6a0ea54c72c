package com.norvevex.mcdonalds.user_ui.api_model.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

// Missing code or message fall back to the first entry of the error map
data class IMError(
    @SerializedName("code") override var codeString: String?,
    @SerializedName("error") override val message: String?,
    @SerializedName("errors") val errorMap: Map<String, String>?
) : ApiError(
    codeString = codeString ?: errorMap?.keys?.firstOrNull(),
    errorMessage = message ?: errorMap?.values?.firstOrNull()
)
