/*
 * Holds a single identity entry whose identityId may be null and has no default value.
 */
package com.torravio.mcdonalds.core.network.entities.response.register

import com.google.gson.annotations.SerializedName

data class ApiIdentities(
    @SerializedName("identityId") val identityId: String?

)
