/*
 * Provides an ObtainGeneratedCouponsAndSkinInteractor whenever get() runs. It fetches
 * ConnectionUtils and CouponService from their providers and passes them to
 * MyCouponsActivityModule.provideObtainGeneratedCouponsInteractor. The factory stores only its
 * module and two providers and keeps no produced instance. A null return is surfaced as a
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsAndSkinInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class MyCouponsActivityModule_ProvideObtainGeneratedCouponsInteractorFactory implements Factory<ObtainGeneratedCouponsAndSkinInteractor> {
  private final MyCouponsActivityModule module;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<CouponService> couponServiceProvider;

  public MyCouponsActivityModule_ProvideObtainGeneratedCouponsInteractorFactory(
      MyCouponsActivityModule module,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<CouponService> couponServiceProvider) {  
    // Active only when assertions are enabled; otherwise a null slips through until get().
    assert module != null;
    this.module = module;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override 
  public ObtainGeneratedCouponsAndSkinInteractor get() {  
    // Both dependencies are resolved before the module runs, connection utilities first. The
    // module then calls the interactor constructor with them in that same order.
    ObtainGeneratedCouponsAndSkinInteractor provided = module.provideObtainGeneratedCouponsInteractor(connectionUtilsProvider.get(), couponServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance under its Factory
   * interface type.
   */
  public static Factory<ObtainGeneratedCouponsAndSkinInteractor> create(
      MyCouponsActivityModule module,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<CouponService> couponServiceProvider) {  
    return new MyCouponsActivityModule_ProvideObtainGeneratedCouponsInteractorFactory(module, connectionUtilsProvider, couponServiceProvider);
  }
}
