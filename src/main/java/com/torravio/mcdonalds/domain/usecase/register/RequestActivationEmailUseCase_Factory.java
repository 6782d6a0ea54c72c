/*
 * Builds RequestActivationEmailUseCase objects for Dagger, pairing an auth data repository with a
 * config repository. Both arrive as providers held in final fields, so the factory keeps no other
 * state. The repositories are fetched only when get() runs.
 */
package com.torravio.mcdonalds.domain.usecase.register;

import com.torravio.mcdonalds.domain.repository.AuthDataRepository;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestActivationEmailUseCase_Factory implements Factory<RequestActivationEmailUseCase> {
  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RequestActivationEmailUseCase_Factory(
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Returns a fresh use case per call and passes whatever the two providers hand back straight
   * into its constructor.
   */
  @Override
  public RequestActivationEmailUseCase get() {
    return new RequestActivationEmailUseCase(authDataRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static RequestActivationEmailUseCase_Factory create(
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RequestActivationEmailUseCase_Factory(authDataRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Same construction as get(), but with repositories the caller already has.
   */
  public static RequestActivationEmailUseCase newInstance(
      AuthDataRepository authDataRepository, ConfigRepository configRepository) {
    return new RequestActivationEmailUseCase(authDataRepository, configRepository);
  }
}
