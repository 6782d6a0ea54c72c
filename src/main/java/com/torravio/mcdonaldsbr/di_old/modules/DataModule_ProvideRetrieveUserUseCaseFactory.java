/*
 * Supplies RetrieveUserUseCase by calling DataModule's provideRetrieveUserUseCase with a
 * UserRepository and a ConfigurationRepository. get() resolves both from their providers on each
 * call and hands them, with the module, to the static provide method. That method rejects a null
 * result, so callers never receive a null use case from this binding.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRetrieveUserUseCaseFactory implements Factory<RetrieveUserUseCase> {
  private final DataModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DataModule_ProvideRetrieveUserUseCaseFactory(DataModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RetrieveUserUseCase get() {
    // The user repository is resolved before the configuration repository, in the same order as
    // the module method's parameters.
    return provideRetrieveUserUseCase(module, userRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DataModule_ProvideRetrieveUserUseCaseFactory create(DataModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DataModule_ProvideRetrieveUserUseCaseFactory(module, userRepositoryProvider, configurationRepositoryProvider);
  }

  public static RetrieveUserUseCase provideRetrieveUserUseCase(DataModule instance, UserRepository userRepository,
      ConfigurationRepository configurationRepository) {
    // Both repositories reach the module unchanged, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveUserUseCase(userRepository, configurationRepository));
  }
}
