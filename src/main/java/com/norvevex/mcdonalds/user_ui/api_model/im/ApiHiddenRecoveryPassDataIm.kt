package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * The app a password recovery is asked from.
 */
data class ApiHiddenRecoveryPassDataIm(
    @SerializedName("app") val app: String
)
