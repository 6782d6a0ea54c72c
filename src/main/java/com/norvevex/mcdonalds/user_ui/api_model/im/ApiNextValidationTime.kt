/*
 * Carries a nullable nextValidationAt value, kept as a string rather than parsed.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

class ApiNextValidationTime(
        @SerializedName("nextValidationAt") val nextValidationAt: String?
)
