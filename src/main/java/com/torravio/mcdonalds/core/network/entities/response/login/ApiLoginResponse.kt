/*
 * Gson maps the login reply into this holder, and every property is nullable with a null default,
 * so keys missing from the JSON stay null. Identities reuse the registration type ApiIdentities,
 * and only metadata is a reassignable var.
 */
package com.torravio.mcdonalds.core.network.entities.response.login

import com.google.gson.annotations.SerializedName
import com.torravio.mcdonalds.core.network.entities.response.register.ApiIdentities

data class ApiLoginResponse (
    @SerializedName("id") val id : String? = null,
    @SerializedName("email") val email : String? = null,
    @SerializedName("password") val password : String? = null,
    @SerializedName("access") val access: List<ApiAuthData>? = null,
    @SerializedName("metadata") var metadata: List<ApiMetadata>? = null,
    @SerializedName("tags") val tags: List<ApiTag>? = null,
    @SerializedName("identities") val identities: List<ApiIdentities>? = null
)
