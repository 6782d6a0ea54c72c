package com.torravio.mcdonaldsbr.di_old.modules;

import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.torravio.data.database.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAuthDatabaseDataSourceFactory implements Factory<AuthDatabaseDataSource> {
  private final DbModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DbModule_ProvideAuthDatabaseDataSourceFactory(DbModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthDatabaseDataSource get() {
    return provideAuthDatabaseDataSource(module, appDatabaseProvider.get());
  }

  public static DbModule_ProvideAuthDatabaseDataSourceFactory create(DbModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DbModule_ProvideAuthDatabaseDataSourceFactory(module, appDatabaseProvider);
  }

  public static AuthDatabaseDataSource provideAuthDatabaseDataSource(DbModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDatabaseDataSource(appDatabase));
  }
}
