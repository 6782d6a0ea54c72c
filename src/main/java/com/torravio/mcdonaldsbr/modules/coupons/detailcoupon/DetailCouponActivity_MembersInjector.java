/*
 * Dagger MembersInjector for DetailCouponActivity, which is a MyCouponMenuActivity and so carries
 * the four coupon-menu fields, plus a presenter, two analytics dependencies and a lifecycle
 * handler of its own. injectMembers first fills the inherited fields through
 * MyCouponMenuActivity_MembersInjector's static setters, then sets its own four fields through the
 * setters declared here. All eight providers are captured once at construction, and each is asked
 * for exactly one value per injectMembers call. Changing an inherited field therefore means
 * changing the parent injector's setter and the matching call here, while the subclass fields only
 * involve this class.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.di.injectableelements.base.ActivityLifeCycleHandler;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCouponActivity_MembersInjector implements MembersInjector<DetailCouponActivity> {
  /**
   * The first four providers match the parent injector's dependencies and order; the remaining
   * four feed only this activity's own fields.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DetailCouponPresenter> presenterProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of assigning the wrong dependency.
   */
  public DetailCouponActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<DetailCouponPresenter> presenterProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityLifeCycleHandlerProvider = activityLifeCycleHandlerProvider;
  }

  public static MembersInjector<DetailCouponActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<DetailCouponPresenter> presenterProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider) {
    // Static factory with the same parameter order as the constructor; nothing is validated, so a
    // null provider surfaces only when injectMembers calls get() on it.
    return new DetailCouponActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, presenterProvider, analyticsEventsWrapperProvider, analyticsManagerProvider, activityLifeCycleHandlerProvider);
  }

  @Override
  public void injectMembers(DetailCouponActivity instance) {
    // Inherited fields go first, via the parent's static setters; they accept this instance
    // because DetailCouponActivity is a MyCouponMenuActivity, and no parent injector object is
    // needed.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // Subclass fields follow; each setter is a direct assignment, so whatever a provider returns,
    // null included, is stored unchecked.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityLifeCycleHandler(instance, activityLifeCycleHandlerProvider.get());
  }

  /**
   * Public static, so the field can be assigned without a provider or an injector instance.
   */
  public static void injectPresenter(DetailCouponActivity instance, DetailCouponPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsEventsWrapper(DetailCouponActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectAnalyticsManager(DetailCouponActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivityLifeCycleHandler(DetailCouponActivity instance,
      ActivityLifeCycleHandler activityLifeCycleHandler) {
    instance.activityLifeCycleHandler = activityLifeCycleHandler;
  }
}
