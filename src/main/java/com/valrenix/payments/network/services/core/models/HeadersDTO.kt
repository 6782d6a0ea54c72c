package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

/** The SDK kind and device that an event comes from. */
data class HeadersDTO(
    @SerializedName("sdk_type") val sdkType: String? = null,
    @SerializedName("device_id") val deviceId: String? = null
)
