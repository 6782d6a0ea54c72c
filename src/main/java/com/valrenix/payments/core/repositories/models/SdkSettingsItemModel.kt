/*
 * Holds two optional URLs from SDK settings; either may be null.
 */
package com.valrenix.payments.core.repositories.models

internal data class SdkSettingsItemModel(
    val c2pWebViewUrl: String?,
    val headlessChallengeUrl: String?
)
