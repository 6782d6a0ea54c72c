/*
 * Dagger module with one unscoped provider that wraps SystemSettingsRepository in the
 * installed-app check use case, creating a fresh use case each time one is injected.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository
import com.norvevex.mcdonalds.system_usecases.IsWhatsappInstalledUseCase

import dagger.Module
import dagger.Provides

@Module
class SystemUseCasesModule {

  @Provides
  fun provideIsWhatsappInstalledUseCase(systemSettingsRepository: SystemSettingsRepository) : IsWhatsappInstalledUseCase {
    return IsWhatsappInstalledUseCase(systemSettingsRepository)
  }
}
