/*
 * Dagger module for the main screen. It builds the screen's presenters, and the interactors and
 * coupon service behind them, from an injected MainActivity and from bindings supplied elsewhere
 * in the graph. Every provider method is PerActivity, so within one component a single coupon
 * service feeds a single coupon interactor, which feeds MyCouponMenuPresenter. The version string
 * and the configuration interactor built from it feed MainPresenter.
 */
package com.torravio.mcdonaldsbr.modules.main;

import android.app.Activity;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.RetrieveConfigurationFromServerInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.MainPresenter;
import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuPresenter;

import dagger.Provides;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;
import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.utils.ConnectionUtils;

@dagger.Module public class MainModule {

  /**
   * Activity passed in at construction and returned as the Activity binding, so one module
   * instance belongs to one activity.
   */
  private final MainActivity mainActivity;

  public MainModule(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  /**
   * Bound as a plain String, so any unqualified String request in this graph, such as
   * appVersionName for the configuration interactor, receives it. Only the part before the first
   * space is kept: "2.5.1" has no space and is returned whole, while "2.5.1 beta" would split to
   * "2.5.1".
   */
  @PerActivity @Provides String provideVersionName() {
    String appVersion = "2.5.1";
    return appVersion.contains(" ") ? appVersion.split(" ")[0] : appVersion;
  }

  @PerActivity @Provides Activity provideActivity() {
    return mainActivity;
  }

  @PerActivity @Provides
  RetrieveConfigurationFromServerInteractor provideGetConfigurationInteractor(
      ConfigRepository configRepository, ConnectionUtils connectionUtils, Preferences preferences,
      String appVersionName) {
    return new RetrieveConfigurationFromServerInteractor(configRepository, connectionUtils,
        preferences, appVersionName);
  }

  @PerActivity @Provides
  GetUserInteractor provideGetUserInteractor(UserRepository userRepository) {
    return new GetUserInteractor(userRepository);
  }

  /**
   * One CouponService per component, wrapping the repository from the upstream graph;
   * provideGetCouponsGeneratedInteractor receives that same instance.
   */
  @PerActivity @Provides CouponService provideCouponService(CouponRepository couponRepository) {
    return new CouponService(couponRepository);
  }

  @PerActivity @Provides ObtainGeneratedCouponsInteractor provideGetCouponsGeneratedInteractor(
      CouponService couponService) {
    return new ObtainGeneratedCouponsInteractor(couponService);
  }

  @PerActivity @Provides MyCouponMenuPresenter provideMyCouponMenuPresenter(
      GenericViewInjector viewInjector, InteractorInvoker interactorInvoker,
      ObtainGeneratedCouponsInteractor getCouponsGeneratedInteractor, Preferences preferences) {
    return new MyCouponMenuPresenter(viewInjector, interactorInvoker, getCouponsGeneratedInteractor,
        preferences);
  }

  /**
   * The third argument is the RetrieveConfigurationFromServerInteractor from
   * provideGetConfigurationInteractor, cached per component like the presenter itself.
   */
  @PerActivity @Provides MainPresenter provideMainPresenter(GenericViewInjector viewInjector,
      InteractorInvoker interactorInvoker,
      RetrieveConfigurationFromServerInteractor retriveConfigurationFromDatabaseInteractor,
      GetUserInteractor getUserInteractor, AnalyticsManager analyticsManager,
      Preferences preferences) {
    return new MainPresenter(viewInjector, interactorInvoker,
        retriveConfigurationFromDatabaseInteractor, getUserInteractor, analyticsManager,
        preferences);
  }
}
