/*
 * Supplies a CheckPhoneValidatedUseCase on request. The constructor stores a UserUseCasesModule
 * and two providers. get() resolves the configuration and user repositories from those providers
 * and passes them, with the module, to the static provide method. That method calls the module and
 * throws if the module returns null. create is the static way to build the factory.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneValidatedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesCheckPhoneValidatedUseCaseFactory implements Factory<CheckPhoneValidatedUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvidesCheckPhoneValidatedUseCaseFactory(UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckPhoneValidatedUseCase get() {
    // Java evaluates arguments left to right, so on every call the configuration repository is
    // obtained before the user repository.
    return providesCheckPhoneValidatedUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesCheckPhoneValidatedUseCaseFactory create(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvidesCheckPhoneValidatedUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so callers holding the module and both repositories can build the use case directly. A
   * null from the module raises NullPointerException here.
   */
  public static CheckPhoneValidatedUseCase providesCheckPhoneValidatedUseCase(
      UserUseCasesModule instance, ConfigurationRepository configurationRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckPhoneValidatedUseCase(configurationRepository, userRepository));
  }
}
