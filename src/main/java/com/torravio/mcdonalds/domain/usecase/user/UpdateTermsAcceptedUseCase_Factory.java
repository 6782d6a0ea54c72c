/*
 * Builds UpdateTermsAcceptedUseCase objects for Dagger from user repository and config repository
 * providers, which create() and the constructor store without resolving.
 */
package com.torravio.mcdonalds.domain.usecase.user;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTermsAcceptedUseCase_Factory implements Factory<UpdateTermsAcceptedUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public UpdateTermsAcceptedUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Each call fetches the user repository, then the config repository, and returns a separate use
   * case, so sharing one instance needs caching outside this factory.
   */
  @Override
  public UpdateTermsAcceptedUseCase get() {
    return new UpdateTermsAcceptedUseCase(userRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static UpdateTermsAcceptedUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new UpdateTermsAcceptedUseCase_Factory(userRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Builds the use case from repositories the caller already has, skipping both providers.
   */
  public static UpdateTermsAcceptedUseCase newInstance(
      UserRepository userRepository, ConfigRepository configRepository) {
    return new UpdateTermsAcceptedUseCase(userRepository, configRepository);
  }
}
