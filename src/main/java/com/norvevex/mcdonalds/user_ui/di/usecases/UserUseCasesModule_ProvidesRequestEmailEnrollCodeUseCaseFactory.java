/*
 * Supplies RequestEmailEnrollCodeUseCase to Dagger, built by UserUseCasesModule from a
 * ConfigurationRepository and a UserRepository. The factory keeps the module and both providers
 * and defers every lookup to get(). get() resolves the repositories, configuration first, and
 * routes them through the static helper, which calls the module and refuses a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.verify_auth.RequestEmailEnrollCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesRequestEmailEnrollCodeUseCaseFactory implements Factory<RequestEmailEnrollCodeUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvidesRequestEmailEnrollCodeUseCaseFactory(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call performs fresh lookups and a fresh module call, because the factory holds no use
   * case of its own.
   */
  @Override
  public RequestEmailEnrollCodeUseCase get() {
    return providesRequestEmailEnrollCodeUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesRequestEmailEnrollCodeUseCaseFactory create(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvidesRequestEmailEnrollCodeUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The parameters follow the module method's order, configuration before user repository. A null
   * from the module raises NullPointerException rather than being returned to the caller.
   */
  public static RequestEmailEnrollCodeUseCase providesRequestEmailEnrollCodeUseCase(
      UserUseCasesModule instance, ConfigurationRepository configurationRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestEmailEnrollCodeUseCase(configurationRepository, userRepository));
  }
}
