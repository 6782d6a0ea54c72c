/*
 * Supplies CheckDatabaseMigrationRealmToRoomUseCase by calling the module's provide method with a
 * DatabaseRepository taken from the held provider. The module instance is stored because its
 * provide method is not static. get() resolves the repository and passes it to the static helper,
 * and that helper is also callable directly with a resolved repository. Whether a fresh use case
 * comes back each time depends on the module method.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.usecases.database.CheckDatabaseMigrationRealmToRoomUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseAndCacheUseCasesModule_ProvideCheckDatabaseMigrationRealmToRoomUseCaseFactory implements Factory<CheckDatabaseMigrationRealmToRoomUseCase> {
  private final DatabaseAndCacheUseCasesModule module;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public DatabaseAndCacheUseCasesModule_ProvideCheckDatabaseMigrationRealmToRoomUseCaseFactory(
      DatabaseAndCacheUseCasesModule module,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public CheckDatabaseMigrationRealmToRoomUseCase get() {
    return provideCheckDatabaseMigrationRealmToRoomUseCase(module, databaseRepositoryProvider.get());
  }

  public static DatabaseAndCacheUseCasesModule_ProvideCheckDatabaseMigrationRealmToRoomUseCaseFactory create(
      DatabaseAndCacheUseCasesModule module,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new DatabaseAndCacheUseCasesModule_ProvideCheckDatabaseMigrationRealmToRoomUseCaseFactory(module, databaseRepositoryProvider);
  }

  public static CheckDatabaseMigrationRealmToRoomUseCase provideCheckDatabaseMigrationRealmToRoomUseCase(
      DatabaseAndCacheUseCasesModule instance, DatabaseRepository databaseRepository) {
    // A null result from the module method is turned into a NullPointerException here, so a broken
    // module binding fails at injection time and not later at use.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckDatabaseMigrationRealmToRoomUseCase(databaseRepository));
  }
}
