/*
 * Supplies RetrieveCountryConfigurationUseCase from DataModule's
 * provideRetrieveCountryConfigurationUseCase, whose only input is a ConfigurationRepository. get()
 * resolves the repository from its provider and passes it through the static provide method, which
 * rejects a null result. Every get() builds through the module again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRetrieveCountryConfigurationUseCaseFactory implements Factory<RetrieveCountryConfigurationUseCase> {
  private final DataModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DataModule_ProvideRetrieveCountryConfigurationUseCaseFactory(DataModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    // Keeping the provider instead of a repository delays building the ConfigurationRepository,
    // and anything it needs, until get() runs.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RetrieveCountryConfigurationUseCase get() {
    return provideRetrieveCountryConfigurationUseCase(module, configurationRepositoryProvider.get());
  }

  public static DataModule_ProvideRetrieveCountryConfigurationUseCaseFactory create(DataModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DataModule_ProvideRetrieveCountryConfigurationUseCaseFactory(module, configurationRepositoryProvider);
  }

  public static RetrieveCountryConfigurationUseCase provideRetrieveCountryConfigurationUseCase(DataModule instance, ConfigurationRepository configurationRepository) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveCountryConfigurationUseCase(configurationRepository));
  }
}
