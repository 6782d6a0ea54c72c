/*
 * Builds RetrieveConfigurationUseCase objects for Dagger. The two Providers are stored unresolved;
 * only get() asks each one for its value and passes both to newInstance, which calls the use-case
 * constructor.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration;

import com.torravio.mcdonalds.core.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveConfigurationUseCase_Factory
    implements Factory<RetrieveConfigurationUseCase> {
  private final Provider<ConfigRepository> repositoryProvider;

  private final Provider<CurrentVersionApp> currentAppVersionProvider;

  public RetrieveConfigurationUseCase_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<CurrentVersionApp> currentAppVersionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
  }

  /**
   * Every call yields a new use case because newInstance uses new; whether the repository and
   * version objects are shared depends on how their providers are scoped.
   */
  @Override
  public RetrieveConfigurationUseCase get() {
    return newInstance(repositoryProvider.get(), currentAppVersionProvider.get());
  }

  public static RetrieveConfigurationUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider,
      Provider<CurrentVersionApp> currentAppVersionProvider) {
    return new RetrieveConfigurationUseCase_Factory(repositoryProvider, currentAppVersionProvider);
  }

  /** Proxies {@link RetrieveConfigurationUseCase#RetrieveConfigurationUseCase} */
  public static RetrieveConfigurationUseCase newInstance(ConfigRepository repository,
      CurrentVersionApp currentAppVersion) {
    return new RetrieveConfigurationUseCase(repository, currentAppVersion);
  }
}
