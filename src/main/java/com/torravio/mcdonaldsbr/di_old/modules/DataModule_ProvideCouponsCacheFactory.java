/*
 * Supplies the CouponsCache interface by passing a CouponsCacheImp from its provider to
 * DataModule.provideCouponsCache, so the graph hands out the interface type while the provider
 * builds the concrete class.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache;
import com.torravio.mcdonaldsbr.oldApp.utils.CouponsCacheImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCouponsCacheFactory implements Factory<CouponsCache> {
  private final DataModule module;

  private final Provider<CouponsCacheImp> cacheImpProvider;

  public DataModule_ProvideCouponsCacheFactory(DataModule module,
      Provider<CouponsCacheImp> cacheImpProvider) {
    this.module = module;
    this.cacheImpProvider = cacheImpProvider;
  }

  @Override
  public CouponsCache get() {
    // Each get fetches a CouponsCacheImp again; whether it is shared depends on how that provider
    // is scoped.
    return provideCouponsCache(module, cacheImpProvider.get());
  }

  public static DataModule_ProvideCouponsCacheFactory create(DataModule module,
      Provider<CouponsCacheImp> cacheImpProvider) {
    return new DataModule_ProvideCouponsCacheFactory(module, cacheImpProvider);
  }

  public static CouponsCache provideCouponsCache(DataModule instance,
      CouponsCacheImp cacheImp) {
    // A null cache from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsCache(cacheImp));
  }
}
