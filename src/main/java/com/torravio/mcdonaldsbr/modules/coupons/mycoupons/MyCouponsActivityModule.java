/*
 * Wires the MyCoupons screen. A CouponService built over the CouponRepository feeds both the
 * generated-coupons fetch interactor and the delete interactor, and each of them also takes
 * ConnectionUtils. Those two interactors, plus the view injector, the interactor invoker and the
 * analytics manager, become the arguments of MyCouponsPresenter. Every provide method here carries
 * the PerActivity annotation.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.coupons.mycoupons.MyCouponsPresenter;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.coupons.interactors.DeleteCouponInteractor;
import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsAndSkinInteractor;
import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.utils.ConnectionUtils;

@Module
public class MyCouponsActivityModule {

  public MyCouponsActivityModule() {
  }

  /**
   * Wraps the repository supplied elsewhere in the graph. Changing this binding changes the
   * service that both interactors below receive.
   */
  @Provides @PerActivity CouponService provideCouponService (
      CouponRepository couponRepository) {
    return new CouponService(couponRepository);
  }

  @Provides @PerActivity ObtainGeneratedCouponsAndSkinInteractor provideObtainGeneratedCouponsInteractor (
      ConnectionUtils connectionUtils,
      CouponService couponService) {
    return new ObtainGeneratedCouponsAndSkinInteractor(connectionUtils, couponService);
  }

  @Provides @PerActivity DeleteCouponInteractor provideDeleteCouponInteractor (
      ConnectionUtils connectionUtils,
      CouponService couponService) {
    return new DeleteCouponInteractor(connectionUtils, couponService);
  }

  @Provides @PerActivity MyCouponsPresenter provideMyCouponsPresenterPresenter (
    GenericViewInjector genericViewInjector,
    InteractorInvoker interactorInvoker,
    ObtainGeneratedCouponsAndSkinInteractor obtainGeneratedCouponsInteractor,
    DeleteCouponInteractor deleteCouponInteractor,
    AnalyticsManager analyticsManager) {
    // The argument order must match MyCouponsPresenter's constructor, with the fetch interactor
    // before the delete interactor.
    return new MyCouponsPresenter(genericViewInjector, interactorInvoker, obtainGeneratedCouponsInteractor,
        deleteCouponInteractor, analyticsManager);
  }

}
