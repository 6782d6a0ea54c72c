/*
 * Gson holder for the registration reply. email, identities and access are nullable, and
 * toRegisterUser replaces them with empty values when null. id, the timestamps, mergedAccounts and
 * metadata are declared non-null and are passed on unchanged.
 */
package com.torravio.mcdonalds.core.network.entities.response.register

import com.torravio.mcdonalds.core.network.entities.response.login.ApiAuthData
import com.torravio.mcdonalds.core.network.entities.response.login.ApiMetadata
import com.google.gson.annotations.SerializedName

data class ApiRegisterResponse(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "email")  val email: String?,
    @SerializedName(value = "createdAt") val createdAt: String,
    @SerializedName(value = "updatedAt") val updatedAt: String,
    @SerializedName(value = "identities") val identities: List<ApiIdentities>?,
    @SerializedName(value = "mergedAccounts") val mergedAccounts: List<String>,
    @SerializedName(value = "metadata") val metadata : List<ApiMetadata>,
    @SerializedName(value = "access") val access: List<ApiAuthData>?
)
