/*
 * Builds the coupon-menu chain for an activity: a CouponService over the bound CouponRepository,
 * then an ObtainGeneratedCouponsInteractor over that service, then a MyCouponMenuPresenter that
 * joins the interactor with the view injector, the InteractorInvoker and Preferences. Every
 * provider method is @PerActivity, so one activity scope shares a single instance of each. The
 * CouponRepository, GenericViewInjector, InteractorInvoker and Preferences are only consumed here,
 * so other modules of the same component must bind them.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuPresenter;

import dagger.Provides;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;
import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;

@dagger.Module
public class MyCouponMenuActivityModule {

  @PerActivity
  @Provides
  CouponService provideCouponService(CouponRepository couponRepository) {
    return new CouponService(couponRepository);
  }

  @PerActivity
  @Provides
  ObtainGeneratedCouponsInteractor provideGetCouponsGeneratedInteractor(CouponService couponService) {
    return new ObtainGeneratedCouponsInteractor(couponService);
  }

  @PerActivity
  @Provides
  MyCouponMenuPresenter provideMyCouponMenuPresenter(
      GenericViewInjector genericViewInjector,
      InteractorInvoker interactorInvoker,
      ObtainGeneratedCouponsInteractor getCouponsGeneratedInteractor,
      Preferences preferences) {
    // The diamond lets the compiler infer the presenter's type argument, while the method's
    // declared return type is the raw MyCouponMenuPresenter.
    return new MyCouponMenuPresenter<>(genericViewInjector, interactorInvoker, getCouponsGeneratedInteractor, preferences);
  }
}
