/*
 * Models the registration reply Gson parses, reusing the login metadata and access types; each
 * SerializedName ties a property to its JSON key.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.register

import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiAuthData
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiMetadata
import com.google.gson.annotations.SerializedName

data class ApiRegisterResponse(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("identities") val identities: List<ApiIdentities>?,
    @SerializedName("mergedAccounts") val mergedAccounts: List<String>,
    @SerializedName("metadata") val metadata: List<ApiMetadata>,
    @SerializedName("access") val access: List<ApiAuthData>?
)
