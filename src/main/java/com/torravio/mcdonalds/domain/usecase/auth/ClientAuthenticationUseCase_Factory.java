/*
 * Builds ClientAuthenticationUseCase instances for Dagger from two providers, one for
 * AuthDataRepository and one for ConfigRepository. The constructor and create only store the
 * providers. Each later get call asks both providers for a value and passes them to the use case
 * constructor. newInstance skips the providers for callers that already hold both repositories.
 */
package com.torravio.mcdonalds.domain.usecase.auth;

import com.torravio.mcdonalds.domain.repository.AuthDataRepository;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientAuthenticationUseCase_Factory
    implements Factory<ClientAuthenticationUseCase> {
  /**
   * This field holds the provider, not a repository; the repository is fetched only when get runs,
   * so the provider decides whether it is shared.
   */
  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ClientAuthenticationUseCase_Factory(
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ClientAuthenticationUseCase get() {
    // The argument order must match the constructor: auth data first, then configuration.
    return new ClientAuthenticationUseCase(
        authDataRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ClientAuthenticationUseCase_Factory create(
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ClientAuthenticationUseCase_Factory(
        authDataRepositoryProvider, configRepositoryProvider);
  }

  public static ClientAuthenticationUseCase newInstance(
      AuthDataRepository authDataRepository, ConfigRepository configRepository) {
    return new ClientAuthenticationUseCase(authDataRepository, configRepository);
  }
}
