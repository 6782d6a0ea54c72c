/*
 * Produces the GeneratedCouponCacheDataSource by first getting GeneratedCouponCacheData from its
 * provider and then handing it to CouponDataModule. This makes it the middle step of the coupon
 * cache chain, between the cache data and the repository.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource;
import com.norvevex.mcdonalds.promotions_domain.cache.GeneratedCouponCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponDataModule_ProvideCouponCacheDataSourceFactory implements Factory<GeneratedCouponCacheDataSource> {
  private final CouponDataModule module;

  /**
   * Supplies the cache data the source is built from; it is read only inside get(), not at
   * construction.
   */
  private final Provider<GeneratedCouponCacheData> generatedCouponCacheDataProvider;

  public CouponDataModule_ProvideCouponCacheDataSourceFactory(CouponDataModule module, Provider<GeneratedCouponCacheData> generatedCouponCacheDataProvider) {
    this.module = module;
    this.generatedCouponCacheDataProvider = generatedCouponCacheDataProvider;
  }

  @Override
  public GeneratedCouponCacheDataSource get() {
    // One cache data lookup happens per call, before the module is asked for the source.
    return provideCouponCacheDataSource(module, generatedCouponCacheDataProvider.get());
  }

  public static CouponDataModule_ProvideCouponCacheDataSourceFactory create(CouponDataModule module, Provider<GeneratedCouponCacheData> generatedCouponCacheDataProvider) {
    return new CouponDataModule_ProvideCouponCacheDataSourceFactory(module, generatedCouponCacheDataProvider);
  }

  public static GeneratedCouponCacheDataSource provideCouponCacheDataSource(CouponDataModule instance, GeneratedCouponCacheData generatedCouponCacheData) {
    // Throws a NullPointerException if the module returns null for the given cache data.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponCacheDataSource(generatedCouponCacheData));
  }
}
