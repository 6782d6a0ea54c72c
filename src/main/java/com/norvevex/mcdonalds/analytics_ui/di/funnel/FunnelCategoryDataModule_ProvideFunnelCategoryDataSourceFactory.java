/*
 * Builds FunnelCategoryCacheDataSource objects on top of a FunnelCategoryCache: each get() draws
 * the cache from its provider and passes it to FunnelCategoryDataModule. This factory stores no
 * cache, so whether successive data sources share one depends on that provider.
 */
package com.norvevex.mcdonalds.analytics_ui.di.funnel;

import com.norvevex.mcdonalds.analytics_domain.cache.FunnelCategoryCache;
import com.norvevex.mcdonalds.crashlytics.datasource.FunnelCategoryCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunnelCategoryDataModule_ProvideFunnelCategoryDataSourceFactory implements Factory<FunnelCategoryCacheDataSource> {
  private final FunnelCategoryDataModule module;

  private final Provider<FunnelCategoryCache> funnelCategoryCacheProvider;

  public FunnelCategoryDataModule_ProvideFunnelCategoryDataSourceFactory(FunnelCategoryDataModule module, Provider<FunnelCategoryCache> funnelCategoryCacheProvider) {
    this.module = module;
    this.funnelCategoryCacheProvider = funnelCategoryCacheProvider;
  }

  @Override
  public FunnelCategoryCacheDataSource get() {
    // The cache is requested before the module is called, so a failing cache provider stops the
    // data source from being built.
    return provideFunnelCategoryDataSource(module, funnelCategoryCacheProvider.get());
  }

  public static FunnelCategoryDataModule_ProvideFunnelCategoryDataSourceFactory create(FunnelCategoryDataModule module, Provider<FunnelCategoryCache> funnelCategoryCacheProvider) {
    return new FunnelCategoryDataModule_ProvideFunnelCategoryDataSourceFactory(module, funnelCategoryCacheProvider);
  }

  public static FunnelCategoryCacheDataSource provideFunnelCategoryDataSource(FunnelCategoryDataModule instance, FunnelCategoryCache funnelCategoryCache) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFunnelCategoryDataSource(funnelCategoryCache));
  }
}
