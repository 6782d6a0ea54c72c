/*
 * Creates a CouponService for the MyCoupons graph. Each get() call resolves a CouponRepository and
 * passes it to MyCouponsActivityModule.provideCouponService, with no caching in this class. A null
 * return is rejected with a NullPointerException, so a caller either receives a non-null service
 * or gets an exception.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;

import javax.inject.Provider;

public final class MyCouponsActivityModule_ProvideCouponServiceFactory implements Factory<CouponService> {
  private final MyCouponsActivityModule module;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public MyCouponsActivityModule_ProvideCouponServiceFactory(
      MyCouponsActivityModule module,
      Provider<CouponRepository> couponRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert couponRepositoryProvider != null;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override 
  public CouponService get() {  
    // The repository is fetched before the module is called; a failure in that provider propagates
    // out of get() unchanged.
    CouponService provided = module.provideCouponService(couponRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CouponService> create(
      MyCouponsActivityModule module,
      Provider<CouponRepository> couponRepositoryProvider) {  
    return new MyCouponsActivityModule_ProvideCouponServiceFactory(module, couponRepositoryProvider);
  }
}
