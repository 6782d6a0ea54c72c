/*
 * One entry of a user's metadata list, in which key, value and verified are all mutable nullable
 * strings.
 */
package com.torravio.mcdonalds.core.network.entities.response.login

import com.google.gson.annotations.SerializedName

data class ApiMetadata(
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("verified") var verified: String? = null
)
