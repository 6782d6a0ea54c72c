/*
 * Builds RequestSmsVerificationCodeUseCase through UserUseCasesModule from a configuration
 * repository and a user repository. get() resolves both providers and passes their values to the
 * static providesRequestSmsVerificationCode, which forwards them to the module and rejects a null
 * result. Nothing is cached, so each get() reaches the module again.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_phone.RequestSmsVerificationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesRequestSmsVerificationCodeFactory implements Factory<RequestSmsVerificationCodeUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are kept unresolved, so creating the factory builds neither repository.
   */
  public UserUseCasesModule_ProvidesRequestSmsVerificationCodeFactory(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestSmsVerificationCodeUseCase get() {
    // Configuration is resolved before user, matching the order of the module method's parameters.
    return providesRequestSmsVerificationCode(module, configurationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesRequestSmsVerificationCodeFactory create(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvidesRequestSmsVerificationCodeFactory(module, configurationRepositoryProvider, userRepositoryProvider);
  }

  public static RequestSmsVerificationCodeUseCase providesRequestSmsVerificationCode(UserUseCasesModule instance, ConfigurationRepository configurationRepository, UserRepository userRepository) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesRequestSmsVerificationCode(configurationRepository, userRepository));
  }
}
