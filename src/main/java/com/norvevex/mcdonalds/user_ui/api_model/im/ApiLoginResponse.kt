package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * The identity service's account: the profile travels as key/value metadata beside the tokens.
 */
data class ApiLoginResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("lastAccess") val lastAccess: String? = null,
    @SerializedName("access") val access: List<ApiAuthData>? = null,
    @SerializedName("metadata") val metadata: List<ApiMetadata>? = null,
    @SerializedName("tags") val tags: List<ApiTag>? = null,
    @SerializedName("identities") val identities: List<ApiIdentity>? = null,
    @SerializedName("deviceIdentifiers") val deviceIdentifiers: List<ApiUserDevices>? = null
)
