package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * The account the identity service creates on sign-up.
 */
data class ApiRegisterResponse(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("identities") val identities: List<ApiIdentity>?,
    @SerializedName("mergedAccounts") val mergedAccounts: List<String>,
    @SerializedName("metadata") val metadata: List<ApiMetadata>,
    @SerializedName("access") val access: List<ApiAuthData>?
)
