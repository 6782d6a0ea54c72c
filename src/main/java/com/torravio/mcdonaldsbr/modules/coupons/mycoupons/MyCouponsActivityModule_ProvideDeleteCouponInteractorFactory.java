/*
 * Yields a DeleteCouponInteractor on every get() call. It resolves ConnectionUtils and then
 * CouponService and hands both to MyCouponsActivityModule.provideDeleteCouponInteractor. A null
 * from the module triggers a NullPointerException.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.DeleteCouponInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class MyCouponsActivityModule_ProvideDeleteCouponInteractorFactory implements Factory<DeleteCouponInteractor> {
  private final MyCouponsActivityModule module;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<CouponService> couponServiceProvider;

  public MyCouponsActivityModule_ProvideDeleteCouponInteractorFactory(
      MyCouponsActivityModule module,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<CouponService> couponServiceProvider) {  
    // These checks fire only with JVM assertions enabled; without them a null provider is kept and
    // fails at get().
    assert module != null;
    this.module = module;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override 
  public DeleteCouponInteractor get() {  
    // Here connection utilities come first, matching this module method's parameter order.
    // Swapping the two providers would not compile, because their types differ.
    DeleteCouponInteractor provided = module.provideDeleteCouponInteractor(connectionUtilsProvider.get(), couponServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeleteCouponInteractor> create(
      MyCouponsActivityModule module,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<CouponService> couponServiceProvider) {  
    return new MyCouponsActivityModule_ProvideDeleteCouponInteractorFactory(module, connectionUtilsProvider, couponServiceProvider);
  }
}
