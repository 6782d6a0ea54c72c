/*
 * Creates the interactor that obtains all coupons, using a coupon service and connection utilities
 * taken from two providers and combined by the coupons module. Construction is deferred until
 * get(). Each call asks both providers again and reruns the module method, since nothing is stored
 * here.
 */
package com.torravio.mcdonaldsbr.modules.main.coupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainAllCouponsInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class CouponsSectionFragmentModule_ProvideObtainAllCouponsInteractorFactory
    implements Factory<ObtainAllCouponsInteractor> {
  private final CouponsSectionFragmentModule module;
  private final Provider<CouponService> couponServiceProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public CouponsSectionFragmentModule_ProvideObtainAllCouponsInteractorFactory(CouponsSectionFragmentModule module,
                                                                              Provider<CouponService> couponServiceProvider,
                                                                              Provider<ConnectionUtils> connectionUtilsProvider) {
    // These assertions guard the constructor only when enabled at runtime; otherwise a null module
    // or provider surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override public ObtainAllCouponsInteractor get() {
    // The service is passed first and the connection utilities second, as the module method
    // declares them.
    ObtainAllCouponsInteractor provided =
        module.provideObtainAllCouponsInteractor(couponServiceProvider.get(),
            connectionUtilsProvider.get());
    // A null from the module is reported immediately rather than handed on to the presenter that
    // depends on this interactor.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ObtainAllCouponsInteractor> create(CouponsSectionFragmentModule module,
                                                           Provider<CouponService> couponServiceProvider,
                                                           Provider<ConnectionUtils> connectionUtilsProvider) {
    return new CouponsSectionFragmentModule_ProvideObtainAllCouponsInteractorFactory(module,
        couponServiceProvider, connectionUtilsProvider);
  }
}
