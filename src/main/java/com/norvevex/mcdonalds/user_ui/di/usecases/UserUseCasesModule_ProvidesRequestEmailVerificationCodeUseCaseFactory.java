/*
 * Builds RequestEmailVerificationCodeUseCase through UserUseCasesModule from configuration, user
 * and device repositories. The constructor or create() stores the module and three providers.
 * get() resolves them in that order and passes the values to the static
 * providesRequestEmailVerificationCodeUseCase, which calls the module and rejects a null result.
 * Nothing is cached, so each get() reaches the module again.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_auth.RequestEmailVerificationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesRequestEmailVerificationCodeUseCaseFactory implements Factory<RequestEmailVerificationCodeUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Only providers are stored, so no repository is resolved until get().
   */
  public UserUseCasesModule_ProvidesRequestEmailVerificationCodeUseCaseFactory(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public RequestEmailVerificationCodeUseCase get() {
    // The providers are resolved left to right, configuration then user then device, once each per
    // call. This order matches the module method's parameters.
    return providesRequestEmailVerificationCodeUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same arguments.
   */
  public static UserUseCasesModule_ProvidesRequestEmailVerificationCodeUseCaseFactory create(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    return new UserUseCasesModule_ProvidesRequestEmailVerificationCodeUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider);
  }

  public static RequestEmailVerificationCodeUseCase providesRequestEmailVerificationCodeUseCase(UserUseCasesModule instance, ConfigurationRepository configurationRepository, UserRepository userRepository, DeviceRepository deviceRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the use
    // case handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesRequestEmailVerificationCodeUseCase(configurationRepository, userRepository, deviceRepository));
  }
}
