/*
 * Supplies ClearDatabaseUseCase objects for Dagger from one ConfigRepository provider, which is
 * resolved each time get is called. The constructor and create do the same wiring, and newInstance
 * builds directly from a repository.
 */
package com.torravio.mcdonalds.domain.usecase.configuration;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearDatabaseUseCase_Factory implements Factory<ClearDatabaseUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ClearDatabaseUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ClearDatabaseUseCase get() {
    // Each call returns a fresh use case; whether the repository is shared depends on what the
    // provider returns.
    return new ClearDatabaseUseCase(configRepositoryProvider.get());
  }

  public static ClearDatabaseUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ClearDatabaseUseCase_Factory(configRepositoryProvider);
  }

  public static ClearDatabaseUseCase newInstance(ConfigRepository configRepository) {
    return new ClearDatabaseUseCase(configRepository);
  }
}
