/*
 * Supplies a CouponCacheDataSource from AopModule with no inputs, calling the module method on
 * every get and throwing if it returns null.
 */
package com.torravio.mcdonaldsbr.di.aop;

import com.torravio.data.coupons.CouponCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AopModule_ProvidesCouponCacheDataSourceFactory implements Factory<CouponCacheDataSource> {
  private final AopModule module;

  public AopModule_ProvidesCouponCacheDataSourceFactory(AopModule module) {
    this.module = module;
  }

  @Override
  public CouponCacheDataSource get() {
    return providesCouponCacheDataSource(module);
  }

  public static AopModule_ProvidesCouponCacheDataSourceFactory create(AopModule module) {
    return new AopModule_ProvidesCouponCacheDataSourceFactory(module);
  }

  public static CouponCacheDataSource providesCouponCacheDataSource(AopModule instance) {
    // This factory keeps no instance, so each call returns whatever the module method returns at
    // that time.
    return Preconditions.checkNotNullFromProvides(instance.providesCouponCacheDataSource());
  }
}
