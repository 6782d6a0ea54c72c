/*
 * Wraps optional SDK settings and maps the network DTO into them, keeping absence as null.
 */
package com.valrenix.payments.core.repositories.models

import com.valrenix.payments.network.services.core.models.SdkSettingsDTO

internal data class SdkSettingsModel(
    val sdkSettings: SdkSettingsItemModel?
)

/**
 * A null sdkSettings in the DTO yields a model whose item is null; otherwise both URLs are copied
 * as they are.
 */
internal fun mapModel(data: SdkSettingsDTO): SdkSettingsModel =
    SdkSettingsModel(data.sdkSettings?.let { SdkSettingsItemModel(it.c2pWebViewUrl, it.headlessChallengeUrl) })
