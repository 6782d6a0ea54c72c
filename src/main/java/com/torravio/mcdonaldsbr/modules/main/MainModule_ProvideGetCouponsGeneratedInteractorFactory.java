/*
 * Builds ObtainGeneratedCouponsInteractor by fetching a CouponService from its provider on each
 * get() and passing it to MainModule.provideGetCouponsGeneratedInteractor, rejecting a null result
 * with NullPointerException.
 */
package com.torravio.mcdonaldsbr.modules.main;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;

import javax.inject.Provider;

public final class MainModule_ProvideGetCouponsGeneratedInteractorFactory
    implements Factory<ObtainGeneratedCouponsInteractor> {
  private final MainModule module;

  /**
   * Yields the CouponService binding. If that binding is scoped, repeated get() calls here share
   * one service, while the module still creates a new interactor each time.
   */
  private final Provider<CouponService> couponServiceProvider;

  public MainModule_ProvideGetCouponsGeneratedInteractorFactory(
      MainModule module,
      Provider<CouponService> couponServiceProvider) {
    assert module != null;
    this.module = module;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override public ObtainGeneratedCouponsInteractor get() {
    ObtainGeneratedCouponsInteractor provided = module.provideGetCouponsGeneratedInteractor(couponServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ObtainGeneratedCouponsInteractor> create(
      MainModule module,
      Provider<CouponService> couponServiceProvider) {
    // Equivalent to the constructor; returns the Factory interface.
    return new MainModule_ProvideGetCouponsGeneratedInteractorFactory(module, couponServiceProvider);
  }
}
