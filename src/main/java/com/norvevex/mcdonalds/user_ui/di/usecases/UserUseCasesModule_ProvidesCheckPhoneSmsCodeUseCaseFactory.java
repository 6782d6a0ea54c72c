/*
 * Supplies CheckPhoneSmsCodeUseCase to Dagger through
 * UserUseCasesModule.providesCheckPhoneSmsCodeUseCase, which needs a ConfigurationRepository and a
 * UserRepository. Construction just records the module and both providers. Each get() resolves the
 * two repositories, passes them with the module to the static helper and returns its null-checked
 * value.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneSmsCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesCheckPhoneSmsCodeUseCaseFactory implements Factory<CheckPhoneSmsCodeUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvidesCheckPhoneSmsCodeUseCaseFactory(UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The configuration repository is requested first, then the user repository. The factory itself
   * keeps no instance between calls.
   */
  @Override
  public CheckPhoneSmsCodeUseCase get() {
    return providesCheckPhoneSmsCodeUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesCheckPhoneSmsCodeUseCaseFactory create(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvidesCheckPhoneSmsCodeUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so it can be used without a factory. A null from the module ends in
   * NullPointerException instead of a null use case.
   */
  public static CheckPhoneSmsCodeUseCase providesCheckPhoneSmsCodeUseCase(
      UserUseCasesModule instance, ConfigurationRepository configurationRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckPhoneSmsCodeUseCase(configurationRepository, userRepository));
  }
}
