/*
 * Maps a 3-D Secure setup JSON response. Every field is nullable, so a key absent from the JSON
 * leaves its property null.
 */
package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

data class ThreeDSecureSetupDTO(
    @SerializedName("three_d_secure_setup_id")
    val threeDSecureSetupId: String?,
    @SerializedName("collect_url")
    val collectUrl: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("provider_id")
    val providerId: String?
)
