/*
 * Builds CrashlyticsRepository objects from CrashlyticsModule: get() first draws a
 * CrashlyticsDataSource from its provider, then passes it to the module's provide method. The
 * provider is asked at every get(), so how often a data source is made depends on that provider.
 */
package com.norvevex.mcdonalds.analytics_ui.di.crashlytics;

import com.norvevex.mcdonalds.crashlytics.datasource.CrashlyticsDataSource;
import com.norvevex.mcdonalds.crashlytics.repository.CrashlyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashlyticsModule_ProvideCrashlyticsRepositoryFactory implements Factory<CrashlyticsRepository> {
  private final CrashlyticsModule module;

  private final Provider<CrashlyticsDataSource> crashlyticsDataSourceProvider;

  public CrashlyticsModule_ProvideCrashlyticsRepositoryFactory(CrashlyticsModule module, Provider<CrashlyticsDataSource> crashlyticsDataSourceProvider) {
    this.module = module;
    this.crashlyticsDataSourceProvider = crashlyticsDataSourceProvider;
  }

  @Override
  public CrashlyticsRepository get() {
    // The data source is fetched before the module is called, so a failure in the data-source
    // chain surfaces here before any repository is built.
    return provideCrashlyticsRepository(module, crashlyticsDataSourceProvider.get());
  }

  public static CrashlyticsModule_ProvideCrashlyticsRepositoryFactory create(CrashlyticsModule module, Provider<CrashlyticsDataSource> crashlyticsDataSourceProvider) {
    return new CrashlyticsModule_ProvideCrashlyticsRepositoryFactory(module, crashlyticsDataSourceProvider);
  }

  public static CrashlyticsRepository provideCrashlyticsRepository(CrashlyticsModule instance, CrashlyticsDataSource crashlyticsDataSource) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsRepository(crashlyticsDataSource));
  }
}
