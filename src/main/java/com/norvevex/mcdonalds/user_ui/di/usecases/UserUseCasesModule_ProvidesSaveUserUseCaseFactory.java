/*
 * Builds SaveUserUseCase through UserUseCasesModule from user, auth and configuration
 * repositories. The constructor or create() stores the module and the three providers. get()
 * resolves them and passes the values to the static providesSaveUserUseCase, which calls the
 * module and rejects a null result. Nothing is cached, so each get() reaches the module again.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSaveUserUseCaseFactory implements Factory<SaveUserUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * No repository is resolved here, because only the providers are kept.
   */
  public UserUseCasesModule_ProvidesSaveUserUseCaseFactory(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SaveUserUseCase get() {
    // The providers are resolved left to right as user, AuthRepository, then configuration,
    // matching the module's parameter order.
    return providesSaveUserUseCase(module, userRepositoryProvider.get(), databaseRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same arguments.
   */
  public static UserUseCasesModule_ProvidesSaveUserUseCaseFactory create(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UserUseCasesModule_ProvidesSaveUserUseCaseFactory(module, userRepositoryProvider, databaseRepositoryProvider, configurationRepositoryProvider);
  }

  public static SaveUserUseCase providesSaveUserUseCase(UserUseCasesModule instance, UserRepository userRepository, AuthRepository databaseRepository, ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveUserUseCase(userRepository, databaseRepository, configurationRepository));
  }
}
