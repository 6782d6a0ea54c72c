package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * One way the account signs in: "database" (e-mail and password), "facebook" or "google".
 */
data class ApiIdentity(
    @SerializedName("identityId") val identityId: String? = null,
    @SerializedName("verified") val verified: Boolean? = null
)
