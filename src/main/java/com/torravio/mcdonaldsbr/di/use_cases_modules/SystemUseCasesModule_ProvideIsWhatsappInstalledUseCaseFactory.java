/*
 * Builds an IsWhatsappInstalledUseCase by taking a SystemSettingsRepository from a provider and
 * passing it to SystemUseCasesModule.provideIsWhatsappInstalledUseCase. The instance path and the
 * static path go through the same null check, so both fail in the same way.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository;
import com.norvevex.mcdonalds.system_usecases.IsWhatsappInstalledUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemUseCasesModule_ProvideIsWhatsappInstalledUseCaseFactory implements Factory<IsWhatsappInstalledUseCase> {
  private final SystemUseCasesModule module;

  /**
   * The settings repository is read lazily, once per get() call.
   */
  private final Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  public SystemUseCasesModule_ProvideIsWhatsappInstalledUseCaseFactory(SystemUseCasesModule module, Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.module = module;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public IsWhatsappInstalledUseCase get() {
    // No instance is stored, so each call repeats the provider lookup and the module call.
    return provideIsWhatsappInstalledUseCase(module, systemSettingsRepositoryProvider.get());
  }

  /**
   * Does what the constructor does; a null module or provider fails only when get() runs.
   */
  public static SystemUseCasesModule_ProvideIsWhatsappInstalledUseCaseFactory create(SystemUseCasesModule module, Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    return new SystemUseCasesModule_ProvideIsWhatsappInstalledUseCaseFactory(module, systemSettingsRepositoryProvider);
  }

  public static IsWhatsappInstalledUseCase provideIsWhatsappInstalledUseCase(SystemUseCasesModule instance, SystemSettingsRepository systemSettingsRepository) {
    // Throws NullPointerException if the module method returns null, rather than letting null
    // reach injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideIsWhatsappInstalledUseCase(systemSettingsRepository));
  }
}
