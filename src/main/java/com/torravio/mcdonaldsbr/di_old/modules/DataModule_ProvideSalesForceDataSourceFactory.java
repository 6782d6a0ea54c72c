/*
 * Supplies a SalesForceDataSource by passing the app's App object and a CacheData, both taken from
 * providers at each get(), to DataModule's provideSalesForceDataSource. The static provide method
 * does the delegation and rejects a null return. Each get() runs the module method again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.data.salesforce.datasource.SalesForceDataSource;
import com.torravio.domain.app.CacheData;
import com.torravio.mcdonaldsbr.ui.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSalesForceDataSourceFactory implements Factory<SalesForceDataSource> {
  private final DataModule module;

  /**
   * Delivers the application typed as the app's own App class rather than a plain Android
   * Application, so the module method can rely on that class.
   */
  private final Provider<App> applicationProvider;

  private final Provider<CacheData> cacheDataProvider;

  public DataModule_ProvideSalesForceDataSourceFactory(DataModule module,
      Provider<App> applicationProvider, Provider<CacheData> cacheDataProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheDataProvider = cacheDataProvider;
  }

  @Override
  public SalesForceDataSource get() {
    return provideSalesForceDataSource(module, applicationProvider.get(), cacheDataProvider.get());
  }

  public static DataModule_ProvideSalesForceDataSourceFactory create(DataModule module,
      Provider<App> applicationProvider, Provider<CacheData> cacheDataProvider) {
    return new DataModule_ProvideSalesForceDataSourceFactory(module, applicationProvider, cacheDataProvider);
  }

  public static SalesForceDataSource provideSalesForceDataSource(DataModule instance,
      App application, CacheData cacheData) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesForceDataSource(application, cacheData));
  }
}
