/*
 * Builds RecoveryPasswordUseCase objects for Dagger from two providers, one for each repository
 * the use case needs. The providers are only stored here and are not queried until get() runs, so
 * a repository is resolved when a use case is requested, not when the factory is built.
 */
package com.torravio.mcdonalds.domain.usecase.register;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.RecoveryPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryPasswordUseCase_Factory implements Factory<RecoveryPasswordUseCase> {
  private final Provider<RecoveryPasswordRepository> recoveryPasswordRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RecoveryPasswordUseCase_Factory(
      Provider<RecoveryPasswordRepository> recoveryPasswordRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.recoveryPasswordRepositoryProvider = recoveryPasswordRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Every call constructs a new use case and queries both providers again, left to right in
   * argument order. An exception from either provider propagates out of get() and no use case is
   * made.
   */
  @Override
  public RecoveryPasswordUseCase get() {
    return new RecoveryPasswordUseCase(recoveryPasswordRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static RecoveryPasswordUseCase_Factory create(
      Provider<RecoveryPasswordRepository> recoveryPasswordRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RecoveryPasswordUseCase_Factory(recoveryPasswordRepositoryProvider, configRepositoryProvider);
  }

  public static RecoveryPasswordUseCase newInstance(
      RecoveryPasswordRepository recoveryPasswordRepository, ConfigRepository configRepository) {
    return new RecoveryPasswordUseCase(recoveryPasswordRepository, configRepository);
  }
}
