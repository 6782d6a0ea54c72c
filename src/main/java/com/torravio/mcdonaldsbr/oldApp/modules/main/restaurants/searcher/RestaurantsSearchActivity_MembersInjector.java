/*
 * Fills a RestaurantsSearchActivity's fields from six providers. injectMembers asks each provider
 * for a value in turn. The first four values are written through
 * MyCouponMenuActivity_MembersInjector's setters, and the last two through this class's own static
 * setters. create is a static shortcut for the constructor. Each static setter can also be called
 * alone to set one field without a provider.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.searcher;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsSearchActivity_MembersInjector implements MembersInjector<RestaurantsSearchActivity> {
  /**
   * Providers are stored rather than resolved, so every injectMembers call asks them again and the
   * provider decides whether instances are shared.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RestaurantsSearchPresenter> presenterProvider;

  public RestaurantsSearchActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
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
   * Same result as calling the constructor with the same six providers in the same order.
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

  @Override
  public void injectMembers(RestaurantsSearchActivity instance) {
    // The four coupon-menu fields are set first, then analyticsManager, then presenter. If a
    // provider throws, the fields after it are left as they were.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as it is.
   */
  public static void injectAnalyticsManager(RestaurantsSearchActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Like injectAnalyticsManager, this writes the field directly with no check on the value.
   */
  public static void injectPresenter(RestaurantsSearchActivity instance,
      RestaurantsSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
