/*
 * Supplies GeneratedCouponCacheData straight from CouponDataModule, with no input besides the
 * module instance held since construction.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import com.norvevex.mcdonalds.promotions_domain.cache.GeneratedCouponCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDataModule_ProvideCouponCacheDataFactory implements Factory<GeneratedCouponCacheData> {
  private final CouponDataModule module;

  public CouponDataModule_ProvideCouponCacheDataFactory(CouponDataModule module) {
    this.module = module;
  }

  @Override
  public GeneratedCouponCacheData get() {
    return provideCouponCacheData(module);
  }

  public static CouponDataModule_ProvideCouponCacheDataFactory create(CouponDataModule module) {
    return new CouponDataModule_ProvideCouponCacheDataFactory(module);
  }

  public static GeneratedCouponCacheData provideCouponCacheData(CouponDataModule instance) {
    // Every call asks the module again, and the result is checked for null, throwing rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponCacheData());
  }
}
