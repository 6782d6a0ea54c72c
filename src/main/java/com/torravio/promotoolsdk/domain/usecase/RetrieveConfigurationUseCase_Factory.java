/*
 * Builds RetrieveConfigurationUseCase objects for Dagger from a ConfigRepository and a
 * CurrentConfiguration, each held behind a Provider. create stores the two providers, get resolves
 * both, and newInstance calls the use case constructor, so each get returns a new use case.
 */
package com.torravio.promotoolsdk.domain.usecase;

import com.torravio.promotoolsdk.CurrentConfiguration;
import com.torravio.promotoolsdk.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveConfigurationUseCase_Factory implements Factory<RetrieveConfigurationUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CurrentConfiguration> currentConfigurationProvider;

  public RetrieveConfigurationUseCase_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CurrentConfiguration> currentConfigurationProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.currentConfigurationProvider = currentConfigurationProvider;
  }

  @Override
  public RetrieveConfigurationUseCase get() {
    // The providers are resolved in constructor order, repository first. They are re-read on every
    // call, so sharing of dependencies is decided by their bindings, not here.
    return newInstance(configRepositoryProvider.get(), currentConfigurationProvider.get());
  }

  public static RetrieveConfigurationUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CurrentConfiguration> currentConfigurationProvider) {
    return new RetrieveConfigurationUseCase_Factory(configRepositoryProvider, currentConfigurationProvider);
  }

  /**
   * Static, so a caller with both dependencies can build the use case without a factory instance.
   */
  public static RetrieveConfigurationUseCase newInstance(ConfigRepository configRepository,
      CurrentConfiguration currentConfiguration) {
    return new RetrieveConfigurationUseCase(configRepository, currentConfiguration);
  }
}
