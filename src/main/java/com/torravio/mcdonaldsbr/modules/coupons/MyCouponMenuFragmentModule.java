/*
 * Builds the same coupon-menu chain as the activity module, but scoped @PerSection: a
 * CouponService over the bound CouponRepository, an ObtainGeneratedCouponsInteractor over that
 * service, and a MyCouponMenuPresenter over the interactor, view injector, InteractorInvoker and
 * Preferences. Within one section scope, each of the three objects is created once and shared. The
 * repository, injector, invoker and preferences must come from other modules in the same
 * component.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuPresenter;

import dagger.Provides;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;
import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;

@dagger.Module
public class MyCouponMenuFragmentModule {

  @PerSection
  @Provides
  CouponService provideCouponService(CouponRepository couponRepository) {
    return new CouponService(couponRepository);
  }

  @PerSection
  @Provides
  ObtainGeneratedCouponsInteractor provideGetCouponsGeneratedInteractor(CouponService couponService) {
    return new ObtainGeneratedCouponsInteractor(couponService);
  }

  @PerSection
  @Provides
  MyCouponMenuPresenter provideMyCouponMenuPresenter(
      GenericViewInjector genericViewInjector,
      InteractorInvoker interactorInvoker,
      ObtainGeneratedCouponsInteractor getCouponsGeneratedInteractor,
      Preferences preferences) {
    // The diamond infers the presenter's type argument, while the method's declared return type is
    // the raw MyCouponMenuPresenter.
    return new MyCouponMenuPresenter<>(genericViewInjector, interactorInvoker, getCouponsGeneratedInteractor, preferences);
  }

}
