/*
 * Supplies the core TokenHelper by calling DataModule's provideTokenHelper with an
 * AuthDatabaseDataSource that get() resolves from its provider. The static provide method rejects
 * a null result with a NullPointerException.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.data.database.datasource.AuthDatabaseDataSource;
import com.torravio.mcdonalds.core.utils.TokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTokenHelperFactory implements Factory<TokenHelper> {
  private final DataModule module;

  /**
   * This is the torravio data AuthDatabaseDataSource, the type that DbModule's
   * provideAuthDatabaseDataSource returns. TokenHelper here is the core utils type, distinct from
   * the utils TokenHelper that OldDomainModule's coupons data source takes.
   */
  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public DataModule_ProvideTokenHelperFactory(DataModule module, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public TokenHelper get() {
    return provideTokenHelper(module, authDatabaseDataSourceProvider.get());
  }

  public static DataModule_ProvideTokenHelperFactory create(DataModule module, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new DataModule_ProvideTokenHelperFactory(module, authDatabaseDataSourceProvider);
  }

  public static TokenHelper provideTokenHelper(DataModule instance, AuthDatabaseDataSource authDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenHelper(authDatabaseDataSource));
  }
}
