/*
 * Exposes the concrete CouponsCacheImp as a CouponsCache: get() pulls the implementation from its
 * provider and returns what DataModule.provideCouponsCache$app_gmsRelease makes of it, after a
 * null check.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache;
import com.torravio.mcdonaldsbr.utils.CouponsCacheImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCouponsCache$app_gmsReleaseFactory
    implements Factory<CouponsCache> {
  private final DataModule module;

  /**
   * Resolved on each get(); this class holds no cache instance of its own, so any sharing depends
   * on that provider and the module.
   */
  private final Provider<CouponsCacheImp> cacheImpProvider;

  public DataModule_ProvideCouponsCache$app_gmsReleaseFactory(
      DataModule module, Provider<CouponsCacheImp> cacheImpProvider) {
    this.module = module;
    this.cacheImpProvider = cacheImpProvider;
  }

  @Override
  public CouponsCache get() {
    return provideCouponsCache$app_gmsRelease(module, cacheImpProvider.get());
  }

  public static DataModule_ProvideCouponsCache$app_gmsReleaseFactory create(
      DataModule module, Provider<CouponsCacheImp> cacheImpProvider) {
    return new DataModule_ProvideCouponsCache$app_gmsReleaseFactory(module, cacheImpProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CouponsCache provideCouponsCache$app_gmsRelease(
      DataModule instance, CouponsCacheImp cacheImp) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCouponsCache$app_gmsRelease(cacheImp));
  }
}
