/*
 * Supplies CheckNotificationsEnabledUseCase by resolving a SystemSettingsRepository and passing it
 * to ConfigurationUseCasesModule.provideCheckNotificationsEnabledUseCase. The repository is
 * obtained inside get(), not in the constructor, so creating this factory touches no settings, and
 * each get() asks the provider and the module again.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository;
import com.norvevex.mcdonalds.system_usecases.CheckNotificationsEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationUseCasesModule_ProvideCheckNotificationsEnabledUseCaseFactory implements Factory<CheckNotificationsEnabledUseCase> {
  private final ConfigurationUseCasesModule module;

  /**
   * Yields the SystemSettingsRepository handed to the module as settingsRepository.
   */
  private final Provider<SystemSettingsRepository> settingsRepositoryProvider;

  public ConfigurationUseCasesModule_ProvideCheckNotificationsEnabledUseCaseFactory(ConfigurationUseCasesModule module, Provider<SystemSettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CheckNotificationsEnabledUseCase get() {
    // One repository lookup and one module call per get(); no instance is kept between calls.
    return provideCheckNotificationsEnabledUseCase(module, settingsRepositoryProvider.get());
  }

  public static ConfigurationUseCasesModule_ProvideCheckNotificationsEnabledUseCaseFactory create(ConfigurationUseCasesModule module, Provider<SystemSettingsRepository> settingsRepositoryProvider) {
    return new ConfigurationUseCasesModule_ProvideCheckNotificationsEnabledUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static CheckNotificationsEnabledUseCase provideCheckNotificationsEnabledUseCase(ConfigurationUseCasesModule instance, SystemSettingsRepository settingsRepository) {
    // Throws NullPointerException when the module method returns null; otherwise returns the use
    // case unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckNotificationsEnabledUseCase(settingsRepository));
  }
}
