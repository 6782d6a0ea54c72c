/*
 * Supplies CrashlyticsDataSource objects by delegating to the held CrashlyticsDataModule. Each
 * get() asks the module again, and the static provide method lets callers skip the factory
 * instance.
 */
package com.norvevex.mcdonalds.analytics_ui.di.crashlytics;

import com.norvevex.mcdonalds.crashlytics.datasource.CrashlyticsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsDataModule_ProvideCrashlyticsDataSourceFactory implements Factory<CrashlyticsDataSource> {
  private final CrashlyticsDataModule module;

  public CrashlyticsDataModule_ProvideCrashlyticsDataSourceFactory(CrashlyticsDataModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsDataSource get() {
    return provideCrashlyticsDataSource(module);
  }

  public static CrashlyticsDataModule_ProvideCrashlyticsDataSourceFactory create(CrashlyticsDataModule module) {
    return new CrashlyticsDataModule_ProvideCrashlyticsDataSourceFactory(module);
  }

  public static CrashlyticsDataSource provideCrashlyticsDataSource(CrashlyticsDataModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsDataSource());
  }
}
