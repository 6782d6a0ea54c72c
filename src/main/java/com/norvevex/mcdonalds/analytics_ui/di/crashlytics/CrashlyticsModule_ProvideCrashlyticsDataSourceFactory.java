/*
 * Supplies a CrashlyticsDataSource to the dependency graph by calling the held CrashlyticsModule's
 * provideCrashlyticsDataSource each time get runs. The static provideCrashlyticsDataSource gives
 * callers the same binding without building a factory.
 */
package com.norvevex.mcdonalds.analytics_ui.di.crashlytics;

import com.norvevex.mcdonalds.crashlytics.datasource.CrashlyticsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsModule_ProvideCrashlyticsDataSourceFactory implements Factory<CrashlyticsDataSource> {
  private final CrashlyticsModule module;

  public CrashlyticsModule_ProvideCrashlyticsDataSourceFactory(CrashlyticsModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsDataSource get() {
    return provideCrashlyticsDataSource(module);
  }

  public static CrashlyticsModule_ProvideCrashlyticsDataSourceFactory create(
      CrashlyticsModule module) {
    return new CrashlyticsModule_ProvideCrashlyticsDataSourceFactory(module);
  }

  public static CrashlyticsDataSource provideCrashlyticsDataSource(CrashlyticsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsDataSource());
  }
}
