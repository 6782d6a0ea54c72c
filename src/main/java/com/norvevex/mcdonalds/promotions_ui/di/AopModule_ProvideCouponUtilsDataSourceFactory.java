/*
 * Provides the CouponUtilsDataSource directly from AopModule.provideCouponUtilsDataSource, which
 * takes no arguments; the factory keeps only the module.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AopModule.provideCouponUtilsDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvideCouponUtilsDataSourceFactory implements Factory<com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource> {
  private final AopModule module;

  public AopModule_ProvideCouponUtilsDataSourceFactory(AopModule module) {
    this.module = module;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource get() {
    // No caching: each call runs the module method again and returns its null-checked result, so
    // two calls can yield two instances unless the module itself reuses one.
    return provideCouponUtilsDataSource(module);
  }

  public static AopModule_ProvideCouponUtilsDataSourceFactory create(AopModule module) {
    return new AopModule_ProvideCouponUtilsDataSourceFactory(module);
  }

  public static com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource provideCouponUtilsDataSource(AopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponUtilsDataSource());
  }
}
