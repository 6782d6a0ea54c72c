/*
 * Provides RetrieveCountryConfigurationUseCase: get() takes a ConfigurationRepository from its
 * provider and hands it to ConfigUsecasesModule.provideRetrieveCountryConfigurationUseCase. It
 * shares the ConfigurationRepository binding with the other ConfigUsecasesModule factories, and
 * the repository factory in this package builds that type.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigUsecasesModule_ProvideRetrieveCountryConfigurationUseCaseFactory implements Factory<RetrieveCountryConfigurationUseCase> {
  private final ConfigUsecasesModule module;

  /**
   * The repository is resolved only when get() runs, not when the factory is created.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ConfigUsecasesModule_ProvideRetrieveCountryConfigurationUseCaseFactory(ConfigUsecasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RetrieveCountryConfigurationUseCase get() {
    return provideRetrieveCountryConfigurationUseCase(module, configurationRepositoryProvider.get());
  }

  public static ConfigUsecasesModule_ProvideRetrieveCountryConfigurationUseCaseFactory create(ConfigUsecasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConfigUsecasesModule_ProvideRetrieveCountryConfigurationUseCaseFactory(module, configurationRepositoryProvider);
  }

  /**
   * Fails fast with NullPointerException if the module returns null.
   */
  public static RetrieveCountryConfigurationUseCase provideRetrieveCountryConfigurationUseCase(ConfigUsecasesModule instance, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveCountryConfigurationUseCase(configurationRepository));
  }
}
