package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

/** The web pages the SDK opens for a checkout session (click to pay, headless 3DS challenge). */
data class SdkSettingsItemDTO(
    @SerializedName("c2p_web_view_url") val c2pWebViewUrl: String? = null,
    @SerializedName("headless_challenge_url") val headlessChallengeUrl: String? = null
)

/** The SDK settings of a checkout session; the block may be absent. */
data class SdkSettingsDTO(
    @SerializedName("sdk_settings") val sdkSettings: SdkSettingsItemDTO? = null
)
