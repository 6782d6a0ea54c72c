/*
 * Produces the config database data source by fetching the application, the Realm instance holder
 * and the config mapper from their providers and passing them to the module's provider method. It
 * stores the module and the three providers once, builds nothing until get() runs, and rejects a
 * null result. create() is a static form of the constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.app.Application;

import com.torravio.mcdonaldsbr.data.database.RealmMcDonaldsInstance;
import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper;
import com.torravio.mcdonaldsbr.repository.configuration.datasource.ConfigDatabaseDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbddModule_ProvideConfigDatabaseDataSourceFactory
        implements Factory<ConfigDatabaseDataSource> {
  private final BbddModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider;
  private final Provider<DbConfigMapper> dbConfigMapperProvider;

  public BbddModule_ProvideConfigDatabaseDataSourceFactory(
      BbddModule module,
      Provider<Application> applicationProvider,
      Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
      Provider<DbConfigMapper> dbConfigMapperProvider) {
    // These asserts check for null only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert realmDefaultInstanceProvider != null;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
    assert dbConfigMapperProvider != null;
    this.dbConfigMapperProvider = dbConfigMapperProvider;
  }

  @Override
  public ConfigDatabaseDataSource get() {
    // The providers are queried in the order of the module method's parameters: application,
    // holder, mapper.
    ConfigDatabaseDataSource provided =
        module.provideConfigDatabaseDataSource(
            applicationProvider.get(),
            realmDefaultInstanceProvider.get(),
            dbConfigMapperProvider.get());
    // A null here would otherwise end up in injected fields, so it is raised at once as a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfigDatabaseDataSource> create(
      BbddModule module,
      Provider<Application> applicationProvider,
      Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
      Provider<DbConfigMapper> dbConfigMapperProvider) {
    return new BbddModule_ProvideConfigDatabaseDataSourceFactory(
        module, applicationProvider, realmDefaultInstanceProvider, dbConfigMapperProvider);
  }
}
