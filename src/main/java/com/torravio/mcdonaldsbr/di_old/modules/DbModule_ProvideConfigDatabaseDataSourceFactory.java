/*
 * Supplies a ConfigDatabaseDataSource by calling DbModule.provideConfigDatabaseDataSource with
 * three resolved dependencies: a Context, a Realm instance and an AuthDatabaseDataSource from a
 * separate package that is written out fully qualified. get() resolves all three providers, then
 * passes them with the stored module to the static helper, which enforces a non-null result. Every
 * call resolves the providers again, so this factory caches nothing itself.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance;
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideConfigDatabaseDataSourceFactory implements Factory<ConfigDatabaseDataSource> {
  private final DbModule module;

  private final Provider<Context> appProvider;

  private final Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider;

  /**
   * Named session, but it holds a provider of the auth database data source, which reaches the
   * module method as its third argument.
   */
  private final Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> sessionProvider;

  public DbModule_ProvideConfigDatabaseDataSourceFactory(DbModule module,
      Provider<Context> appProvider,
      Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
      Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> sessionProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ConfigDatabaseDataSource get() {
    // Providers are resolved left to right: context, then Realm instance, then auth data source.
    // This order matches the module method's parameters.
    return provideConfigDatabaseDataSource(module, appProvider.get(), realmDefaultInstanceProvider.get(), sessionProvider.get());
  }

  public static DbModule_ProvideConfigDatabaseDataSourceFactory create(DbModule module,
      Provider<Context> appProvider,
      Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
      Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> sessionProvider) {
    return new DbModule_ProvideConfigDatabaseDataSourceFactory(module, appProvider, realmDefaultInstanceProvider, sessionProvider);
  }

  public static ConfigDatabaseDataSource provideConfigDatabaseDataSource(DbModule instance,
      Context app, RealmMcDonaldsInstance realmDefaultInstance,
      com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource session) {
    // Throws a NullPointerException if the module returns null, so a ConfigDatabaseDataSource
    // handed out by this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDatabaseDataSource(app, realmDefaultInstance, session));
  }
}
