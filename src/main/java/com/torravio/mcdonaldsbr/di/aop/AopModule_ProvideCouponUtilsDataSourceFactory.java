/*
 * Supplies a CouponUtilsDataSource from AopModule with no dependencies, so get only calls the
 * module method and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.aop;

import com.torravio.data.coupons.CouponUtilsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AopModule_ProvideCouponUtilsDataSourceFactory implements Factory<CouponUtilsDataSource> {
  private final AopModule module;

  public AopModule_ProvideCouponUtilsDataSourceFactory(AopModule module) {
    this.module = module;
  }

  @Override
  public CouponUtilsDataSource get() {
    // Nothing is cached here; each get asks the module again.
    return provideCouponUtilsDataSource(module);
  }

  public static AopModule_ProvideCouponUtilsDataSourceFactory create(AopModule module) {
    return new AopModule_ProvideCouponUtilsDataSourceFactory(module);
  }

  public static CouponUtilsDataSource provideCouponUtilsDataSource(AopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponUtilsDataSource());
  }
}
