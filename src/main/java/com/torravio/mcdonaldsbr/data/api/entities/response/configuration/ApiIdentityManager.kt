/*
 * Gson target that groups two identity-manager settings blocks, each read from its own
 * Android-specific key.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * Either block is null when its key is missing from the JSON.
 */
data class ApiIdentityManager(
    @SerializedName("identity_manager_android")
    val identityManagerMcDonalds: ApiIdentityManagerModule? = null,

    @SerializedName("identity_manager_mcentrega_android")
    val identityManagerMcDelivery: ApiIdentityManagerModule? = null
)
