/*
 * Produces a SaveUserFiscalDataUseCase from a user, a database and a configuration repository. The
 * constructor and create() only record the module and the providers. The repositories are obtained
 * inside get(), which forwards them to the static providesSaveUserFiscalDataUseCase. That method
 * calls the module and fails on a null result. No instance is held between calls, so each get()
 * rebuilds the use case through the module.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.data.identity_manager.repository.UserRepository;
import com.torravio.data.middleware.repository.ConfigurationRepository;
import com.torravio.usecases.user.SaveUserFiscalDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSaveUserFiscalDataUseCaseFactory
    implements Factory<SaveUserFiscalDataUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UserUseCasesModule_ProvidesSaveUserFiscalDataUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SaveUserFiscalDataUseCase get() {
    // Providers are resolved in parameter order. For example, if the database provider throws, the
    // configuration provider is never asked.
    return providesSaveUserFiscalDataUseCase(module, userRepositoryProvider.get(), databaseRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesSaveUserFiscalDataUseCaseFactory create(
      UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UserUseCasesModule_ProvidesSaveUserFiscalDataUseCaseFactory(module, userRepositoryProvider, databaseRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Takes ready repositories instead of providers, so it can be called without building a factory.
   * The null check still applies.
   */
  public static SaveUserFiscalDataUseCase providesSaveUserFiscalDataUseCase(
      UserUseCasesModule instance, UserRepository userRepository,
      DatabaseRepository databaseRepository, ConfigurationRepository configurationRepository) {
    // Throws a NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveUserFiscalDataUseCase(userRepository, databaseRepository, configurationRepository));
  }
}
