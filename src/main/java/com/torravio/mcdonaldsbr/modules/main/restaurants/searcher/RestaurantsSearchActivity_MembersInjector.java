/*
 * Fills the injectable fields of a RestaurantsSearchActivity from six Providers held since
 * construction. Each injectMembers call takes a value from every provider. It first sets the four
 * fields handled by MyCouponMenuActivity_MembersInjector, then the search activity's analytics
 * manager and presenter. The static helpers assign one field each and can be used without an
 * injector instance.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.searcher;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsSearchActivity_MembersInjector implements MembersInjector<RestaurantsSearchActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RestaurantsSearchPresenter> presenterProvider;

  /**
   * Only stores the providers; none is invoked until injectMembers.
   */
  public RestaurantsSearchActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RestaurantsSearchPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RestaurantsSearchActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RestaurantsSearchPresenter> presenterProvider) {
    return new RestaurantsSearchActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, analyticsManagerProvider, presenterProvider);
  }

  /**
   * Provider.get() runs on every call, so a second injection may replace fields with different
   * objects, depending on each provider's binding.
   */
  @Override
  public void injectMembers(RestaurantsSearchActivity instance) {
    // Coupon-menu activity fields are set through that injector's static helpers before the search
    // activity's own two.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectAnalyticsManager(RestaurantsSearchActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Same direct assignment for the presenter. It runs last, after every other field is set.
   */
  public static void injectPresenter(RestaurantsSearchActivity instance,
      RestaurantsSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
