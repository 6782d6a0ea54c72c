/*
 * Carries a login reply parsed by Gson, each JSON key bound by @SerializedName to a nullable
 * field.
 */
package com.torravio.mcdonaldsbr.model.api.im

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiIdentity
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiTag

/**
 * Every field defaults to null, so an absent key leaves it null; only metadata is var and may be
 * reassigned after parsing.
 */
data class ApiLoginResponse constructor(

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
        val tags: List<ApiTag>? = null,

        @SerializedName("identities")
        val identities: List<ApiIdentity>? = null
)
