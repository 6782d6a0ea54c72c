/*
 * Adapts one AuthDatabaseDataSource into another. DbModule's provideAuthDatabaseDataSource
 * receives the user_data module's source and returns the torravio data source of the same simple
 * name. get() resolves the input from its provider on each call, and the static provide method
 * rejects a null result.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.data.database.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAuthDatabaseDataSourceFactory implements Factory<AuthDatabaseDataSource> {
  private final DbModule module;

  /**
   * The field and parameters spell out the full name because the returned type shares the simple
   * name AuthDatabaseDataSource.
   */
  private final Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> sessionProvider;

  public DbModule_ProvideAuthDatabaseDataSourceFactory(DbModule module, Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthDatabaseDataSource get() {
    return provideAuthDatabaseDataSource(module, sessionProvider.get());
  }

  public static DbModule_ProvideAuthDatabaseDataSourceFactory create(DbModule module,
      Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> sessionProvider) {
    return new DbModule_ProvideAuthDatabaseDataSourceFactory(module, sessionProvider);
  }

  public static AuthDatabaseDataSource provideAuthDatabaseDataSource(DbModule instance,
      com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource session) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDatabaseDataSource(session));
  }
}
