/*
 * Gson target for the login reply; every field defaults to null, so keys missing from the JSON
 * stay null.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.login

import com.google.gson.annotations.SerializedName
import com.torravio.mcdonalds.core.network.entities.response.login.ApiTag

/**
 * metadata is a var, so it can be replaced after parsing; the mappers treat a null list as empty.
 */
data class ApiLoginResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("access")
    val access: List<ApiAuthData>? = null,
    @SerializedName("metadata")
    var metadata: List<ApiMetadata>? = null,
    @SerializedName("tags")
    val tags: List<ApiTag>? = null
)
