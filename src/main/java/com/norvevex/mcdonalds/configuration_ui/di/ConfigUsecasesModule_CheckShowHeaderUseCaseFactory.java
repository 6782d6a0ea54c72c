/*
 * Provides CheckIfCountryHasEcommerce, built by ConfigUsecasesModule.checkShowHeaderUseCase from a
 * ConfigurationRepository. Injecting classes ask for the produced type, not the method name, so
 * they request CheckIfCountryHasEcommerce.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigUsecasesModule_CheckShowHeaderUseCaseFactory implements Factory<CheckIfCountryHasEcommerce> {
  private final ConfigUsecasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ConfigUsecasesModule_CheckShowHeaderUseCaseFactory(ConfigUsecasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CheckIfCountryHasEcommerce get() {
    // Resolves the repository on each call and passes it straight to the module.
    return checkShowHeaderUseCase(module, configurationRepositoryProvider.get());
  }

  public static ConfigUsecasesModule_CheckShowHeaderUseCaseFactory create(ConfigUsecasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConfigUsecasesModule_CheckShowHeaderUseCaseFactory(module, configurationRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; a null use case raises
   * NullPointerException.
   */
  public static CheckIfCountryHasEcommerce checkShowHeaderUseCase(ConfigUsecasesModule instance, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.checkShowHeaderUseCase(configurationRepository));
  }
}
