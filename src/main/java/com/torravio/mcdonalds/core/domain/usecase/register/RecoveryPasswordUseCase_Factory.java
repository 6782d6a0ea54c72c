/*
 * Creates RecoveryPasswordUseCase objects for Dagger from a RecoveryPasswordRepository provider
 * and a ConfigRepository provider. Both are resolved on each get() call and passed to the static
 * newInstance in that order.
 */
package com.torravio.mcdonalds.core.domain.usecase.register;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.RecoveryPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecoveryPasswordUseCase_Factory implements Factory<RecoveryPasswordUseCase> {
  private final Provider<RecoveryPasswordRepository> repositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RecoveryPasswordUseCase_Factory(Provider<RecoveryPasswordRepository> repositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RecoveryPasswordUseCase get() {
    // The repository is resolved before the configuration, and a new use case is built on every
    // call.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get());
  }

  public static RecoveryPasswordUseCase_Factory create(
      Provider<RecoveryPasswordRepository> repositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RecoveryPasswordUseCase_Factory(repositoryProvider, configRepositoryProvider);
  }

  // Takes dependencies that are already resolved and bypasses the providers.
  public static RecoveryPasswordUseCase newInstance(RecoveryPasswordRepository repository,
      ConfigRepository configRepository) {
    return new RecoveryPasswordUseCase(repository, configRepository);
  }
}
