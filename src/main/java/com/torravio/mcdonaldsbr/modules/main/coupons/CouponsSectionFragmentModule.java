/*
 * Supplies the coupons section with its presenter and the three interactors that presenter needs.
 * Each interactor wraps a service or repository together with connection utilities taken from the
 * enclosing graph. Every binding is section-scoped, so one component instance builds each object
 * once and the presenter receives those same instances.
 */
package com.torravio.mcdonaldsbr.modules.main.coupons;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragmentModule;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.coupons.CouponsSectionPresenter;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.coupons.interactors.ObtainAllCouponsInteractor;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.utils.ConnectionUtils;

/**
 * Adds the coupon menu module's bindings to any component that uses this module.
 */
@Module(includes = {
    MyCouponMenuFragmentModule.class
})
public class CouponsSectionFragmentModule {

  @PerSection
  @Provides ObtainAllCouponsInteractor provideObtainAllCouponsInteractor(
      CouponService couponService
      , ConnectionUtils connectionUtils) {
    return new ObtainAllCouponsInteractor(couponService, connectionUtils);
  }

  @PerSection
  @Provides GetUserInteractor provideGetUserInteractor(UserRepository userRepository) {
    return new GetUserInteractor(userRepository);
  }

  @PerSection
  @Provides LogoutInteractor provideLogoutInteractor(LogoutRepository logoutRepository,
      ConnectionUtils connectionUtils) {
    return new LogoutInteractor(logoutRepository, connectionUtils);
  }

  // The parameter order here fixes the argument order the presenter factory follows. The coupons,
  // user and logout interactors come from the methods above, and the view injector, invoker and
  // analytics manager come from elsewhere in the graph.
  @PerSection
  @Provides CouponsSectionPresenter provideCouponsPresenter(GenericViewInjector viewInjector,
      InteractorInvoker interactorInvoker,
      ObtainAllCouponsInteractor getCouponsInteractor,
      GetUserInteractor getUserInteractor,
      LogoutInteractor logoutInteractor,
      AnalyticsManager analyticsManager) {
    return new CouponsSectionPresenter(viewInjector, interactorInvoker, getCouponsInteractor
        , getUserInteractor, logoutInteractor, analyticsManager);
  }
}
