/*
 * Supplies the coupon cache data source from AopModule, which needs no other dependency, so get()
 * just forwards the stored module to the static providesCouponCacheDataSource method.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AopModule.providesCouponCacheDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvidesCouponCacheDataSourceFactory implements Factory<com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource> {
  private final AopModule module;

  public AopModule_ProvidesCouponCacheDataSourceFactory(AopModule module) {
    this.module = module;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource get() {
    return providesCouponCacheDataSource(module);
  }

  public static AopModule_ProvidesCouponCacheDataSourceFactory create(AopModule module) {
    return new AopModule_ProvidesCouponCacheDataSourceFactory(module);
  }

  public static com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource providesCouponCacheDataSource(AopModule instance) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCouponCacheDataSource());
  }
}
