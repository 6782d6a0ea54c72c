/*
 * Produces the CouponService binding by taking a CouponRepository from its provider on every get()
 * and passing it to MainModule.provideCouponService, throwing if the module returns null.
 */
package com.torravio.mcdonaldsbr.modules.main;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;

import javax.inject.Provider;

public final class MainModule_ProvideCouponServiceFactory
    implements Factory<CouponService> {
  private final MainModule module;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public MainModule_ProvideCouponServiceFactory(
      MainModule module,
      Provider<CouponRepository> couponRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert couponRepositoryProvider != null;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override public CouponService get() {
    // This factory keeps no instance, so each get() fetches the repository and calls the module
    // method again; per-activity reuse has to come from outside this class.
    CouponService provided = module.provideCouponService(couponRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CouponService> create(
      MainModule module,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new MainModule_ProvideCouponServiceFactory(module, couponRepositoryProvider);
  }
}
