/*
 * Supplies FunnelCategoryCache objects by calling FunnelCategoryDataModule's
 * provideFunnelCategoryCache at each get(). The factory has no dependencies of its own and caches
 * nothing.
 */
package com.norvevex.mcdonalds.analytics_ui.di.funnel;

import com.norvevex.mcdonalds.analytics_domain.cache.FunnelCategoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunnelCategoryDataModule_ProvideFunnelCategoryCacheFactory implements Factory<FunnelCategoryCache> {
  private final FunnelCategoryDataModule module;

  public FunnelCategoryDataModule_ProvideFunnelCategoryCacheFactory(FunnelCategoryDataModule module) {
    this.module = module;
  }

  @Override
  public FunnelCategoryCache get() {
    return provideFunnelCategoryCache(module);
  }

  public static FunnelCategoryDataModule_ProvideFunnelCategoryCacheFactory create(FunnelCategoryDataModule module) {
    return new FunnelCategoryDataModule_ProvideFunnelCategoryCacheFactory(module);
  }

  public static FunnelCategoryCache provideFunnelCategoryCache(FunnelCategoryDataModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(instance.provideFunnelCategoryCache());
  }
}
