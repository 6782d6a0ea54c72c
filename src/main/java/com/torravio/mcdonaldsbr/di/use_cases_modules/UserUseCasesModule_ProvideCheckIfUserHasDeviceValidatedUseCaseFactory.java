/*
 * Supplies CheckIfUserHasDeviceValidatedUseCase to the injector. It pulls a UserRepository and a
 * DeviceRepository from their providers and hands both to
 * UserUseCasesModule.provideCheckIfUserHasDeviceValidatedUseCase. The constructor and create only
 * store the providers, and nothing is resolved until get(). Every get() asks the module again, so
 * this class keeps no instance of its own.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckIfUserHasDeviceValidatedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideCheckIfUserHasDeviceValidatedUseCaseFactory implements Factory<CheckIfUserHasDeviceValidatedUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public UserUseCasesModule_ProvideCheckIfUserHasDeviceValidatedUseCaseFactory(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CheckIfUserHasDeviceValidatedUseCase get() {
    // The user repository is fetched before the device repository, because Java evaluates
    // arguments from left to right.
    return provideCheckIfUserHasDeviceValidatedUseCase(module, userRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideCheckIfUserHasDeviceValidatedUseCaseFactory create(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    return new UserUseCasesModule_ProvideCheckIfUserHasDeviceValidatedUseCaseFactory(module, userRepositoryProvider, deviceRepositoryProvider);
  }

  public static CheckIfUserHasDeviceValidatedUseCase provideCheckIfUserHasDeviceValidatedUseCase(UserUseCasesModule instance, UserRepository userRepository, DeviceRepository deviceRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckIfUserHasDeviceValidatedUseCase(userRepository, deviceRepository));
  }
}
