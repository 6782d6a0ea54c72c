/*
 * Builds a CheckCodeOnChangeCurrentEmailUseCase from a ConfigurationRepository and a
 * UserRepository, each taken from its own provider when get() runs. Both are passed to
 * UserUseCasesModule.provideCheckCodeOnChangeCurrentEmailUseCase through the static method, which
 * rejects a null result. The module is reached only after both providers have returned.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.change_email.CheckCodeOnChangeCurrentEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideCheckCodeOnChangeCurrentEmailUseCaseFactory implements Factory<CheckCodeOnChangeCurrentEmailUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The second dependency, requested after the configuration repository within each get() call.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvideCheckCodeOnChangeCurrentEmailUseCaseFactory(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckCodeOnChangeCurrentEmailUseCase get() {
    // Left-to-right argument evaluation fetches the configuration repository first; if that
    // throws, the user provider is never called. Each call repeats both lookups, because no result
    // is cached.
    return provideCheckCodeOnChangeCurrentEmailUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Same as the constructor; providers go in configuration, then user order, and neither is
   * checked.
   */
  public static UserUseCasesModule_ProvideCheckCodeOnChangeCurrentEmailUseCaseFactory create(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvideCheckCodeOnChangeCurrentEmailUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider);
  }

  public static CheckCodeOnChangeCurrentEmailUseCase provideCheckCodeOnChangeCurrentEmailUseCase(UserUseCasesModule instance, ConfigurationRepository configurationRepository, UserRepository userRepository) {
    // Throws NullPointerException when the module returns null for the two repositories.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckCodeOnChangeCurrentEmailUseCase(configurationRepository, userRepository));
  }
}
