package com.torravio.mcdonaldsbr.modules.coupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;

import javax.inject.Provider;

/**
 * Hands out ObtainGeneratedCouponsInteractor instances through
 * MyCouponMenuActivityModule.provideGetCouponsGeneratedInteractor. A get() call first resolves a
 * CouponService from its provider, which can itself build a repository and a service, then passes
 * it to the module. Nothing is cached here, so every call yields a freshly constructed interactor.
 */
public final class MyCouponMenuActivityModule_ProvideGetCouponsGeneratedInteractorFactory
  implements Factory<ObtainGeneratedCouponsInteractor> {

  private final MyCouponMenuActivityModule module;
  private final Provider<CouponService> couponServiceProvider;

  public MyCouponMenuActivityModule_ProvideGetCouponsGeneratedInteractorFactory(
    MyCouponMenuActivityModule module, Provider<CouponService> couponServiceProvider) {
    // Assertions are checked only under -ea; with them off, a null module or provider is stored
    // and causes a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override
  public ObtainGeneratedCouponsInteractor get() {
    // The service is resolved before the module call, so any failure while building it surfaces
    // from this get().
    ObtainGeneratedCouponsInteractor provided =
      module.provideGetCouponsGeneratedInteractor(couponServiceProvider.get());
    // Enforces the non-null contract of the provider method; a null return stops here instead of
    // reaching the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that simply forwards both arguments to the constructor.
   */
  public static Factory<ObtainGeneratedCouponsInteractor> create(
    MyCouponMenuActivityModule module, Provider<CouponService> couponServiceProvider) {
    return new MyCouponMenuActivityModule_ProvideGetCouponsGeneratedInteractorFactory(module,
      couponServiceProvider);
  }
}
