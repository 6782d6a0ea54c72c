/*
 * Supplies LogoutUseCase objects from a logout repository provider and a config repository
 * provider. get() resolves both in constructor order and builds a new use case on each call,
 * create() wraps the providers without calling them, and newInstance() uses repositories the
 * caller already has.
 */
package com.torravio.mcdonalds.domain.usecase.profile;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.LogoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public LogoutUseCase_Factory(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * The logout repository is fetched before the config repository, and if the first lookup fails
   * the second is not attempted. No instance is kept between calls.
   */
  @Override
  public LogoutUseCase get() {
    return new LogoutUseCase(logoutRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LogoutUseCase_Factory(logoutRepositoryProvider, configRepositoryProvider);
  }

  public static LogoutUseCase newInstance(LogoutRepository logoutRepository,
      ConfigRepository configRepository) {
    return new LogoutUseCase(logoutRepository, configRepository);
  }
}
