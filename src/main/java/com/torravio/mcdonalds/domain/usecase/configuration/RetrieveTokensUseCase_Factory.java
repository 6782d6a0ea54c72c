/*
 * Produces RetrieveTokensUseCase objects for Dagger from a single ConfigRepository provider,
 * resolved on each get call. create mirrors the constructor, and newInstance bypasses the
 * provider.
 */
package com.torravio.mcdonalds.domain.usecase.configuration;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveTokensUseCase_Factory implements Factory<RetrieveTokensUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public RetrieveTokensUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RetrieveTokensUseCase get() {
    // Nothing is cached here: every get returns a new use case around whatever repository the
    // provider yields at that moment.
    return new RetrieveTokensUseCase(configRepositoryProvider.get());
  }

  public static RetrieveTokensUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RetrieveTokensUseCase_Factory(configRepositoryProvider);
  }

  public static RetrieveTokensUseCase newInstance(ConfigRepository configRepository) {
    return new RetrieveTokensUseCase(configRepository);
  }
}
