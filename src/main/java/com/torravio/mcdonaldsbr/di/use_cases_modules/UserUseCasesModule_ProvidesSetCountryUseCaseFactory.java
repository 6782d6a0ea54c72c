/*
 * Creates a SetCountryUseCase from four repositories: user, database and configuration, plus a
 * CouponsRepository. The constructor and create() store the module and the four providers without
 * touching them. get() resolves all four and passes them to the static providesSetCountryUseCase,
 * which calls the module and refuses a null result. No use case is retained, so each get() asks
 * every provider and the module again. Any change to the module method's parameter list has to be
 * mirrored in the fields, the constructor, create() and both call sites here.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.coupons.CouponsRepository;
import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.data.identity_manager.repository.UserRepository;
import com.torravio.data.middleware.repository.ConfigurationRepository;
import com.torravio.usecases.user.SetCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSetCountryUseCaseFactory
    implements Factory<SetCountryUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provider for the coupons dependency. It is resolved last in get(), after the three shared
   * repositories.
   */
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public UserUseCasesModule_ProvidesSetCountryUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public SetCountryUseCase get() {
    // Arguments evaluate left to right: user, database, configuration, then coupons. If an earlier
    // provider throws, the later ones are never called.
    return providesSetCountryUseCase(module, userRepositoryProvider.get(), databaseRepositoryProvider.get(), configurationRepositoryProvider.get(), couponsRepositoryProvider.get());
  }

  /**
   * Builds a new factory on each call rather than reusing one. The providers are stored as given.
   */
  public static UserUseCasesModule_ProvidesSetCountryUseCaseFactory create(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new UserUseCasesModule_ProvidesSetCountryUseCaseFactory(module, userRepositoryProvider, databaseRepositoryProvider, configurationRepositoryProvider, couponsRepositoryProvider);
  }

  public static SetCountryUseCase providesSetCountryUseCase(UserUseCasesModule instance,
      UserRepository userRepository, DatabaseRepository databaseRepository,
      ConfigurationRepository configurationRepository, CouponsRepository couponsRepository) {
    // A null use case from the module causes a NullPointerException here, so get() either returns
    // a non-null object or throws.
    return Preconditions.checkNotNullFromProvides(instance.providesSetCountryUseCase(userRepository, databaseRepository, configurationRepository, couponsRepository));
  }
}
