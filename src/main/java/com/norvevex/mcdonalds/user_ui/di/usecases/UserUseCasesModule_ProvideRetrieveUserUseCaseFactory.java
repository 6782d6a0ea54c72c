/*
 * Supplies RetrieveUserUseCase to Dagger from UserUseCasesModule.provideRetrieveUserUseCase, which
 * takes a UserRepository and a ConfigurationRepository. Both come from providers stored at
 * construction and are fetched on each get(). They are then passed with the module to the static
 * helper, which null-checks the result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideRetrieveUserUseCaseFactory implements Factory<RetrieveUserUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Held second because this module method takes the user repository first and configuration
   * second, the reverse of the request-code factories in this package.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UserUseCasesModule_ProvideRetrieveUserUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * No result is cached. Each call fetches both repositories, user first, and runs the module
   * method again.
   */
  @Override
  public RetrieveUserUseCase get() {
    return provideRetrieveUserUseCase(module, userRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideRetrieveUserUseCaseFactory create(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UserUseCasesModule_ProvideRetrieveUserUseCaseFactory(module, userRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * A null from the module method raises NullPointerException rather than being handed to the
   * caller.
   */
  public static RetrieveUserUseCase provideRetrieveUserUseCase(UserUseCasesModule instance,
      UserRepository userRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveUserUseCase(userRepository, configurationRepository));
  }
}
