/*
 * Builds a RetrieveUserFiscalDataUseCase for dependency injection by taking a user, a database and
 * a configuration repository from their providers and handing them to the module's provides
 * method. The constructor and create() only store the module and the three providers, so nothing
 * is fetched when the factory is made. get() resolves each provider and delegates to the static
 * providesRetrieveUserFiscalDataUseCase, which rejects a null result. The factory keeps no built
 * use case, so every get() call runs the whole chain again.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.data.identity_manager.repository.UserRepository;
import com.torravio.data.middleware.repository.ConfigurationRepository;
import com.torravio.usecases.user.RetrieveUserFiscalDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesRetrieveUserFiscalDataUseCaseFactory
    implements Factory<RetrieveUserFiscalDataUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UserUseCasesModule_ProvidesRetrieveUserFiscalDataUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RetrieveUserFiscalDataUseCase get() {
    // The providers are asked left to right (user, then database, then configuration). If any of
    // them throws, the call stops before the module method runs.
    return providesRetrieveUserFiscalDataUseCase(module, userRepositoryProvider.get(), databaseRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It adds no caching or checks.
   */
  public static UserUseCasesModule_ProvidesRetrieveUserFiscalDataUseCaseFactory create(
      UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UserUseCasesModule_ProvidesRetrieveUserFiscalDataUseCaseFactory(module, userRepositoryProvider, databaseRepositoryProvider, configurationRepositoryProvider);
  }

  public static RetrieveUserFiscalDataUseCase providesRetrieveUserFiscalDataUseCase(
      UserUseCasesModule instance, UserRepository userRepository,
      DatabaseRepository databaseRepository, ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveUserFiscalDataUseCase(userRepository, databaseRepository, configurationRepository));
  }
}
