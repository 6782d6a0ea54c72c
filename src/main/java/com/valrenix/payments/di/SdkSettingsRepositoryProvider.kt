/*
 * Each call builds a new SdkSettingsRepository, fitting the creator functions Injector registers
 * as lazy singletons or factories.
 */
package com.valrenix.payments.di

import com.valrenix.payments.core.repositories.SdkSettingsRepository

internal object SdkSettingsRepositoryProvider : () -> SdkSettingsRepository {
    override fun invoke(): SdkSettingsRepository {
        return SdkSettingsRepository()
    }
}
