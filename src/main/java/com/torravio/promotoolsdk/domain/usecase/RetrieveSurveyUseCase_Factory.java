/*
 * Builds RetrieveSurveyUseCase objects for Dagger from the same two dependencies as
 * RetrieveConfigurationUseCase_Factory: a ConfigRepository and a CurrentConfiguration behind
 * Providers. create stores them, get resolves both on each call, and newInstance constructs the
 * use case.
 */
package com.torravio.promotoolsdk.domain.usecase;

import com.torravio.promotoolsdk.CurrentConfiguration;
import com.torravio.promotoolsdk.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveSurveyUseCase_Factory implements Factory<RetrieveSurveyUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CurrentConfiguration> currentConfigurationProvider;

  public RetrieveSurveyUseCase_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CurrentConfiguration> currentConfigurationProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.currentConfigurationProvider = currentConfigurationProvider;
  }

  @Override
  public RetrieveSurveyUseCase get() {
    // The repository is resolved first and the configuration second, matching the constructor. A
    // new use case is built on every call.
    return newInstance(configRepositoryProvider.get(), currentConfigurationProvider.get());
  }

  public static RetrieveSurveyUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CurrentConfiguration> currentConfigurationProvider) {
    return new RetrieveSurveyUseCase_Factory(configRepositoryProvider, currentConfigurationProvider);
  }

  /**
   * Static, so the use case can be built from given dependencies without providers.
   */
  public static RetrieveSurveyUseCase newInstance(ConfigRepository configRepository,
      CurrentConfiguration currentConfiguration) {
    return new RetrieveSurveyUseCase(configRepository, currentConfiguration);
  }
}
