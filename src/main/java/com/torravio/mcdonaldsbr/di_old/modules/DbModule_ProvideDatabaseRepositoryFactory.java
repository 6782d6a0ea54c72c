/*
 * Supplies a DatabaseRepository by calling DbModule's provideDatabaseRepository with the Room
 * AppDatabase and the torravio AuthDatabaseDataSource. That data source is the type DbModule's
 * provideAuthDatabaseDataSource returns. get() resolves both from their providers on every call,
 * and the static provide method turns a null result into a NullPointerException.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.torravio.data.database.datasource.AuthDatabaseDataSource;
import com.torravio.data.database.repository.DatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDatabaseRepositoryFactory implements Factory<DatabaseRepository> {
  private final DbModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public DbModule_ProvideDatabaseRepositoryFactory(DbModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public DatabaseRepository get() {
    // The database is resolved before the auth data source, matching the module method's parameter
    // order.
    return provideDatabaseRepository(module, appDatabaseProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static DbModule_ProvideDatabaseRepositoryFactory create(DbModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new DbModule_ProvideDatabaseRepositoryFactory(module, appDatabaseProvider, authDatabaseDataSourceProvider);
  }

  public static DatabaseRepository provideDatabaseRepository(DbModule instance, AppDatabase appDatabase,
      AuthDatabaseDataSource authDatabaseDataSource) {
    // Passes both dependencies unchanged. The non-null check is the only logic this class adds.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDatabaseRepository(appDatabase, authDatabaseDataSource));
  }
}
