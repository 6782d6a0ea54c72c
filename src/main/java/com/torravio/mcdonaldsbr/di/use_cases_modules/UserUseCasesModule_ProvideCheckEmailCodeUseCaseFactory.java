/*
 * Builds a CheckEmailCodeUseCase from three dependencies, a ConfigurationRepository, a
 * UserRepository and a DeviceRepository, each taken from its own provider. get() resolves them in
 * that order and passes them to UserUseCasesModule.provideCheckEmailCodeUseCase through the static
 * method, which rejects a null result. If any provider throws, the later lookups and the module
 * call do not happen.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckEmailCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideCheckEmailCodeUseCaseFactory implements Factory<CheckEmailCodeUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The third dependency, requested last in each get() call.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public UserUseCasesModule_ProvideCheckEmailCodeUseCaseFactory(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CheckEmailCodeUseCase get() {
    // Java evaluates these arguments left to right, so the providers run in the order
    // configuration, user, then device; an exception from the user provider leaves the device
    // provider uncalled. Nothing is cached, so each call repeats all three lookups and the module
    // call.
    return provideCheckEmailCodeUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * Equal to the constructor; the providers must be passed in configuration, user, device order,
   * and none is checked.
   */
  public static UserUseCasesModule_ProvideCheckEmailCodeUseCaseFactory create(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    return new UserUseCasesModule_ProvideCheckEmailCodeUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider);
  }

  public static CheckEmailCodeUseCase provideCheckEmailCodeUseCase(UserUseCasesModule instance, ConfigurationRepository configurationRepository, UserRepository userRepository, DeviceRepository deviceRepository) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckEmailCodeUseCase(configurationRepository, userRepository, deviceRepository));
  }
}
