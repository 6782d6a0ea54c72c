/*
 * Provides the two use cases that open system settings screens, one for notifications and one for
 * geolocation, both built on the same SystemSettingsRepository type.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository
import com.norvevex.mcdonalds.system_usecases.OpenGeolocationSettingsUseCase
import com.norvevex.mcdonalds.system_usecases.OpenNotificationSettingsUseCase

import dagger.Module
import dagger.Provides

@Module
class GlobalSystemUseCasesModule {

    /**
     * These method names lack the UseCase suffix, which is harmless: Dagger identifies the binding
     * by the declared return type.
     */
    @Provides
    fun provideOpenNotificationSettings(
        systemSettingsRepository: SystemSettingsRepository
    ): OpenNotificationSettingsUseCase {
        return OpenNotificationSettingsUseCase(systemSettingsRepository)
    }

    @Provides
    fun provideGeoLocationSettings(
        systemSettingsRepository: SystemSettingsRepository
    ): OpenGeolocationSettingsUseCase {
        return OpenGeolocationSettingsUseCase(systemSettingsRepository)
    }

}
