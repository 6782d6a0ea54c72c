/*
 * Builds the GeneratedCouponCacheRepository on top of a GeneratedCouponCacheDataSource, the next
 * layer of the coupon cache: data, then data source, then repository. get() resolves the source
 * and forwards it, with the module, to the static provideCouponCacheRepository.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource;
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponDataModule_ProvideCouponCacheRepositoryFactory implements Factory<GeneratedCouponCacheRepository> {
  private final CouponDataModule module;

  private final Provider<GeneratedCouponCacheDataSource> generatedCouponCacheDataSourceProvider;

  public CouponDataModule_ProvideCouponCacheRepositoryFactory(CouponDataModule module, Provider<GeneratedCouponCacheDataSource> generatedCouponCacheDataSourceProvider) {
    this.module = module;
    this.generatedCouponCacheDataSourceProvider = generatedCouponCacheDataSourceProvider;
  }

  @Override
  public GeneratedCouponCacheRepository get() {
    // The data source is resolved on each call, and that can in turn resolve its own cache data
    // dependency.
    return provideCouponCacheRepository(module, generatedCouponCacheDataSourceProvider.get());
  }

  public static CouponDataModule_ProvideCouponCacheRepositoryFactory create(CouponDataModule module, Provider<GeneratedCouponCacheDataSource> generatedCouponCacheDataSourceProvider) {
    return new CouponDataModule_ProvideCouponCacheRepositoryFactory(module, generatedCouponCacheDataSourceProvider);
  }

  public static GeneratedCouponCacheRepository provideCouponCacheRepository(CouponDataModule instance, GeneratedCouponCacheDataSource generatedCouponCacheDataSource) {
    // A null from the module ends in a NullPointerException here rather than a null repository
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponCacheRepository(generatedCouponCacheDataSource));
  }
}
