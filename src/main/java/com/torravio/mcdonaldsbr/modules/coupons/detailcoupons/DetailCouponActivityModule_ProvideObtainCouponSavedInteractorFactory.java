/*
 * Produces an ObtainCouponSavedInteractor from a single CouponService obtained from its provider.
 * Each get() delegates construction to
 * DetailCouponActivityModule.provideObtainCouponSavedInteractor and rejects a null result with a
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainCouponSavedInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;

import javax.inject.Provider;

public final class DetailCouponActivityModule_ProvideObtainCouponSavedInteractorFactory implements Factory<ObtainCouponSavedInteractor> {
  private final DetailCouponActivityModule module;

  private final Provider<CouponService> couponServiceProvider;

  public DetailCouponActivityModule_ProvideObtainCouponSavedInteractorFactory(
      DetailCouponActivityModule module,
      Provider<CouponService> couponServiceProvider) {  
    assert module != null;
    this.module = module;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override 
  public ObtainCouponSavedInteractor get() {  
    // A fresh CouponService lookup happens on every call. Whether it returns a new or a shared
    // instance depends on the provider passed in, not on this factory.
    ObtainCouponSavedInteractor provided = module.provideObtainCouponSavedInteractor(couponServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<ObtainCouponSavedInteractor> create(
      DetailCouponActivityModule module,
      Provider<CouponService> couponServiceProvider) {  
    return new DetailCouponActivityModule_ProvideObtainCouponSavedInteractorFactory(module, couponServiceProvider);
  }
}
