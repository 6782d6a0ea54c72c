package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * A device the account validated, and when.
 */
data class ApiUserDevices(
    @SerializedName("verifiedAt") val verifiedAt: String? = null,
    @SerializedName("deviceIdentifier") val deviceIdentifier: String? = null
)
