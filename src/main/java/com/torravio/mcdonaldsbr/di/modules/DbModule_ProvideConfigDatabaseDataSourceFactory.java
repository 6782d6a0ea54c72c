/*
 * Supplies a ConfigDatabaseDataSource for Dagger by passing the App and a RealmMcDonaldsInstance
 * to DbModule.provideConfigDatabaseDataSource. get() reads both providers on every call and sends
 * the values with the module to the static helper. That same helper serves callers that already
 * have both values.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance;
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonaldsbr.di.injectableelements.base.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideConfigDatabaseDataSourceFactory implements Factory<ConfigDatabaseDataSource> {
  private final DbModule module;

  private final Provider<App> appProvider;

  private final Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider;

  public DbModule_ProvideConfigDatabaseDataSourceFactory(DbModule module,
      Provider<App> appProvider, Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
  }

  @Override
  public ConfigDatabaseDataSource get() {
    // Java evaluates arguments left to right, so on each call the App provider is asked before the
    // Realm instance provider.
    return provideConfigDatabaseDataSource(module, appProvider.get(), realmDefaultInstanceProvider.get());
  }

  public static DbModule_ProvideConfigDatabaseDataSourceFactory create(DbModule module,
      Provider<App> appProvider, Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider) {
    return new DbModule_ProvideConfigDatabaseDataSourceFactory(module, appProvider, realmDefaultInstanceProvider);
  }

  public static ConfigDatabaseDataSource provideConfigDatabaseDataSource(DbModule instance,
      App app, RealmMcDonaldsInstance realmDefaultInstance) {
    // A null from the module method causes checkNotNullFromProvides to throw NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDatabaseDataSource(app, realmDefaultInstance));
  }
}
