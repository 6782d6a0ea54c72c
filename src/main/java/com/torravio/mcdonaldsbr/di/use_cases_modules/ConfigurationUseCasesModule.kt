/*
 * Supplies Dagger with a factory for CheckNotificationsEnabledUseCase, built from whatever
 * SystemSettingsRepository the component binds; the method is unscoped, so each injection gets a
 * new instance.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository
import com.norvevex.mcdonalds.system_usecases.CheckNotificationsEnabledUseCase

import dagger.Module
import dagger.Provides

@Module
class ConfigurationUseCasesModule {

    @Provides
    fun provideCheckNotificationsEnabledUseCase(
        settingsRepository: SystemSettingsRepository
    ): CheckNotificationsEnabledUseCase {
        return CheckNotificationsEnabledUseCase(settingsRepository)
    }
}
