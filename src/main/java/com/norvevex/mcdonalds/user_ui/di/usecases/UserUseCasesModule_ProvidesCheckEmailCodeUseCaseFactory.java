/*
 * Supplies a CheckEmailCodeUseCase to Dagger by resolving a ConfirmationRepository-free trio of
 * dependencies: a ConfigurationRepository, a UserRepository and a DeviceRepository, each taken
 * from its own provider. get passes them, in that order, to the static helper, which calls the
 * module's providesCheckEmailCodeUseCase method and refuses a null result. create does nothing but
 * wrap the module and the providers.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckEmailCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and one provider per repository, all set once in the constructor.
 */
public final class UserUseCasesModule_ProvidesCheckEmailCodeUseCaseFactory implements Factory<CheckEmailCodeUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public UserUseCasesModule_ProvidesCheckEmailCodeUseCaseFactory(UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CheckEmailCodeUseCase get() {
    // The providers are read in the same order as the module method's parameters, and they are
    // read afresh on each get.
    return providesCheckEmailCodeUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesCheckEmailCodeUseCaseFactory create(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Only stores its arguments; no repository is created until get is called.
    return new UserUseCasesModule_ProvidesCheckEmailCodeUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider);
  }

  public static CheckEmailCodeUseCase providesCheckEmailCodeUseCase(UserUseCasesModule instance,
      ConfigurationRepository configurationRepository, UserRepository userRepository,
      DeviceRepository deviceRepository) {
    // If the module method returns null, this throws NullPointerException instead of letting null
    // reach the code that injects the use case.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckEmailCodeUseCase(configurationRepository, userRepository, deviceRepository));
  }
}
