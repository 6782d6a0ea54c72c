/*
 * Gson-parsed registration response element carrying a single identity identifier.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.register

import com.google.gson.annotations.SerializedName

data class ApiIdentities(
    @SerializedName("identityId") val identityId: String
)
