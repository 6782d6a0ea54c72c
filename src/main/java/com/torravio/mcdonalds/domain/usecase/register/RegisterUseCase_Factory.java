/*
 * Builds RegisterUseCase objects for Dagger from a user repository provider and a config
 * repository provider. The constructor and create() store both providers without calling them or
 * checking them for null.
 */
package com.torravio.mcdonalds.domain.usecase.register;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RegisterUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Each call yields a separate RegisterUseCase, pulling the user repository first and the config
   * repository second from their providers.
   */
  @Override
  public RegisterUseCase get() {
    return new RegisterUseCase(userRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static RegisterUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RegisterUseCase_Factory(userRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Takes the repositories directly, for callers that already hold them and need no providers.
   */
  public static RegisterUseCase newInstance(UserRepository userRepository,
      ConfigRepository configRepository) {
    return new RegisterUseCase(userRepository, configRepository);
  }
}
