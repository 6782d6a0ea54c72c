/*
 * Supplies an ObtainDetailCouponAndSkinInteractor on every get() call. It resolves a CouponService
 * and then a ConnectionUtils and passes both to
 * DetailCouponActivityModule.provideGetDetailCouponInteractor. A null from the module becomes a
 * NullPointerException, and this factory caches nothing.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainDetailCouponAndSkinInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class DetailCouponActivityModule_ProvideGetDetailCouponInteractorFactory implements Factory<ObtainDetailCouponAndSkinInteractor> {
  private final DetailCouponActivityModule module;

  private final Provider<CouponService> couponServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DetailCouponActivityModule_ProvideGetDetailCouponInteractorFactory(
      DetailCouponActivityModule module,
      Provider<CouponService> couponServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails later
    // in get().
    assert module != null;
    this.module = module;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override 
  public ObtainDetailCouponAndSkinInteractor get() {  
    // The service comes first and the connection utilities second, matching this module method's
    // parameters. That is the reverse of the order the MyCoupons interactor factories use.
    ObtainDetailCouponAndSkinInteractor provided = module.provideGetDetailCouponInteractor(couponServiceProvider.get(), connectionUtilsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ObtainDetailCouponAndSkinInteractor> create(
      DetailCouponActivityModule module,
      Provider<CouponService> couponServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {  
    return new DetailCouponActivityModule_ProvideGetDetailCouponInteractorFactory(module, couponServiceProvider, connectionUtilsProvider);
  }
}
