package com.torravio.mcdonaldsbr.modules.coupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;

import javax.inject.Provider;

/**
 * Supplies CouponService instances by delegating to
 * MyCouponMenuFragmentModule.provideCouponService. Each get() takes a CouponRepository from its
 * provider and passes it to the module. Since the factory caches nothing and the module calls new,
 * repeated calls give distinct services.
 */
public final class MyCouponMenuFragmentModule_ProvideCouponServiceFactory
  implements Factory<CouponService> {

  private final MyCouponMenuFragmentModule module;
  private final Provider<CouponRepository> couponRepositoryProvider;

  public MyCouponMenuFragmentModule_ProvideCouponServiceFactory(
    MyCouponMenuFragmentModule module, Provider<CouponRepository> couponRepositoryProvider) {
    // Checked only with -ea; without it, a null module or provider is stored and fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert couponRepositoryProvider != null;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public CouponService get() {
    CouponService provided = module.provideCouponService(couponRepositoryProvider.get());
    // A non-@Nullable provider method must not return null, so a null result raises a
    // NullPointerException at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that forwards both arguments to the constructor.
   */
  public static Factory<CouponService> create(MyCouponMenuFragmentModule module,
    Provider<CouponRepository> couponRepositoryProvider) {
    return new MyCouponMenuFragmentModule_ProvideCouponServiceFactory(module,
      couponRepositoryProvider);
  }
}
