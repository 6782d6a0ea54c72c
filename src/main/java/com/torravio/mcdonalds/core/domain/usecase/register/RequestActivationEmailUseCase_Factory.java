/*
 * Creates RequestActivationEmailUseCase objects for Dagger from an AuthDataRepository provider and
 * a ConfigRepository provider. Both are resolved anew on every get() call and passed in that order
 * to the static newInstance.
 */
package com.torravio.mcdonalds.core.domain.usecase.register;

import com.torravio.mcdonalds.core.repository.AuthDataRepository;
import com.torravio.mcdonalds.core.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestActivationEmailUseCase_Factory implements Factory<RequestActivationEmailUseCase> {
  // AuthDataRepository is imported here from the core repository package, a different type from
  // the AuthDataRepository used by ObtainAllCouponsUseCase_Factory.
  private final Provider<AuthDataRepository> repositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RequestActivationEmailUseCase_Factory(Provider<AuthDataRepository> repositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RequestActivationEmailUseCase get() {
    // The auth data repository is resolved before the configuration, and each call yields a new
    // use case.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get());
  }

  public static RequestActivationEmailUseCase_Factory create(
      Provider<AuthDataRepository> repositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RequestActivationEmailUseCase_Factory(repositoryProvider, configRepositoryProvider);
  }

  // Builds the use case from dependencies the caller already holds, skipping the providers.
  public static RequestActivationEmailUseCase newInstance(AuthDataRepository repository,
      ConfigRepository configRepository) {
    return new RequestActivationEmailUseCase(repository, configRepository);
  }
}
