/*
 * Builds an UpdateStickersVersionUseCase from three dependencies, a ConfigurationRepository, a
 * UserRepository and an AuthRepository, each taken from its own provider. get() resolves them in
 * that order and passes them to StickersModule.provideUpdateVersionUseCase through the static
 * method, which rejects a null result. A failure in any provider stops the later lookups and the
 * module call.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.stickers_usecases.UpdateStickersVersionUseCase;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickersModule_ProvideUpdateVersionUseCaseFactory implements Factory<UpdateStickersVersionUseCase> {
  private final StickersModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the AuthRepository, passed to the module as the third argument under the name
   * dataBaseRepository.
   */
  private final Provider<AuthRepository> dataBaseRepositoryProvider;

  public StickersModule_ProvideUpdateVersionUseCaseFactory(StickersModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> dataBaseRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
  }

  @Override
  public UpdateStickersVersionUseCase get() {
    // Java evaluates arguments left to right, so the providers run in the order configuration,
    // user, then auth; if the user provider throws, the auth provider is never called. Each call
    // repeats all three lookups, because nothing is cached.
    return provideUpdateVersionUseCase(module, configurationRepositoryProvider.get(), userRepositoryProvider.get(), dataBaseRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the three providers must be given in configuration, user, auth order,
   * and none is checked.
   */
  public static StickersModule_ProvideUpdateVersionUseCaseFactory create(StickersModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> dataBaseRepositoryProvider) {
    return new StickersModule_ProvideUpdateVersionUseCaseFactory(module, configurationRepositoryProvider, userRepositoryProvider, dataBaseRepositoryProvider);
  }

  public static UpdateStickersVersionUseCase provideUpdateVersionUseCase(StickersModule instance, ConfigurationRepository configurationRepository, UserRepository userRepository, AuthRepository dataBaseRepository) {
    // Throws NullPointerException if the module returns null for the three repositories.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateVersionUseCase(configurationRepository, userRepository, dataBaseRepository));
  }
}
