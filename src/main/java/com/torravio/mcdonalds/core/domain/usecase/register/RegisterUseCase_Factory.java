/*
 * Creates RegisterUseCase objects for Dagger from providers of the core UserRepository and
 * ConfigRepository. get() resolves both anew on each call and hands them to the static
 * newInstance.
 */
package com.torravio.mcdonalds.core.domain.usecase.register;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RegisterUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    // The user repository is resolved first; if it throws, the configuration provider is never
    // asked.
    return newInstance(userRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static RegisterUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RegisterUseCase_Factory(userRepositoryProvider, configRepositoryProvider);
  }

  // Builds the use case directly from resolved dependencies in the constructor's order.
  public static RegisterUseCase newInstance(UserRepository userRepository,
      ConfigRepository configRepository) {
    return new RegisterUseCase(userRepository, configRepository);
  }
}
