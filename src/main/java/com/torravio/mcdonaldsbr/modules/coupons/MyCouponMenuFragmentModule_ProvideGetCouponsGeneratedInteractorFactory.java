package com.torravio.mcdonaldsbr.modules.coupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;

import javax.inject.Provider;

/**
 * Supplies ObtainGeneratedCouponsInteractor instances through
 * MyCouponMenuFragmentModule.provideGetCouponsGeneratedInteractor. On each get() it first resolves
 * a CouponService, which may in turn build a repository and a service, then passes it to the
 * module. No instance is kept, so every call returns a newly constructed interactor.
 */
public final class MyCouponMenuFragmentModule_ProvideGetCouponsGeneratedInteractorFactory
  implements Factory<ObtainGeneratedCouponsInteractor> {

  private final MyCouponMenuFragmentModule module;
  private final Provider<CouponService> couponServiceProvider;

  public MyCouponMenuFragmentModule_ProvideGetCouponsGeneratedInteractorFactory(
    MyCouponMenuFragmentModule module, Provider<CouponService> couponServiceProvider) {
    // These assertions run only with -ea enabled; otherwise a null is accepted here and fails
    // later when get() dereferences it.
    assert module != null;
    this.module = module;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override
  public ObtainGeneratedCouponsInteractor get() {
    // The service is resolved before the module call, so an error while building it surfaces from
    // this get() and no interactor is made.
    ObtainGeneratedCouponsInteractor provided = module.provideGetCouponsGeneratedInteractor(couponServiceProvider.get());
    // Rejects a null return from the non-@Nullable provider method before it can reach the
    // presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut that passes both arguments through to the constructor unchanged.
   */
  public static Factory<ObtainGeneratedCouponsInteractor> create(
    MyCouponMenuFragmentModule module, Provider<CouponService> couponServiceProvider) {
    return new MyCouponMenuFragmentModule_ProvideGetCouponsGeneratedInteractorFactory(module,
      couponServiceProvider);
  }
}
