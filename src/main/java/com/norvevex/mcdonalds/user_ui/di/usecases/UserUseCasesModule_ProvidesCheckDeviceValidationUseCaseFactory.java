/*
 * Supplies a CheckIfUserHasDeviceValidatedUseCase to Dagger. On each get it takes a UserRepository
 * and a DeviceRepository from their providers and passes them to the module's
 * providesCheckDeviceValidationUseCase method. The static helper rejects a null result, and create
 * only stores the module and the providers for later calls.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckIfUserHasDeviceValidatedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesCheckDeviceValidationUseCaseFactory implements Factory<CheckIfUserHasDeviceValidatedUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public UserUseCasesModule_ProvidesCheckDeviceValidationUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CheckIfUserHasDeviceValidatedUseCase get() {
    // Both providers are asked again on every call, so whether the repositories are shared depends
    // on how those providers are scoped.
    return providesCheckDeviceValidationUseCase(module, userRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesCheckDeviceValidationUseCaseFactory create(
      UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Nothing is resolved here; the providers are first used when get runs.
    return new UserUseCasesModule_ProvidesCheckDeviceValidationUseCaseFactory(module, userRepositoryProvider, deviceRepositoryProvider);
  }

  public static CheckIfUserHasDeviceValidatedUseCase providesCheckDeviceValidationUseCase(
      UserUseCasesModule instance, UserRepository userRepository,
      DeviceRepository deviceRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding does not accept nulls.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckDeviceValidationUseCase(userRepository, deviceRepository));
  }
}
