/*
 * Builds RetrieveTokensUseCase objects for the dependency graph by taking a ConfigRepository from
 * the stored provider and passing it to the use case constructor. get() hands off to newInstance,
 * so each call asks the provider again and returns a new use case.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration;

import com.torravio.mcdonalds.core.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveTokensUseCase_Factory implements Factory<RetrieveTokensUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public RetrieveTokensUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RetrieveTokensUseCase get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static RetrieveTokensUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RetrieveTokensUseCase_Factory(configRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static RetrieveTokensUseCase newInstance(ConfigRepository configRepository) {
    return new RetrieveTokensUseCase(configRepository);
  }
}
