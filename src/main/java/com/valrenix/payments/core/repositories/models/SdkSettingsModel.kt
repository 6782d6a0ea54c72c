package com.valrenix.payments.core.repositories.models

/**
 * The settings block itself may be absent, separate from its individual fields being null.
 */
internal data class SdkSettingsModel(
    val sdkSettings: SdkSettingsItemModel?
)
