/*
 * Fills eight dependency fields of a RestaurantsDetailActivity from the providers it was built
 * with. On each injectMembers call, every provider's get() result is written into the activity.
 * The first four values, for preferences, coupon-menu functionality, anonymous-user alert and
 * dialog manager, go through MyCouponMenuActivity_MembersInjector's static helpers. The remaining
 * four go through this class's own static setters. Those setters can also be called alone to set
 * one field without any provider.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.MacEntregaPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils;
import com.torravio.mcdonaldsbr.utils.DialogManager;
import com.torravio.mcdonaldsbr.utils.McEntregaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDetailActivity_MembersInjector implements MembersInjector<RestaurantsDetailActivity> {
  // Providers rather than values are kept, so each value is fetched only when injectMembers runs.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MacEntregaPresenter> macEntregaPresenterProvider;

  private final Provider<McEntregaHelper> mcEntregaHelperProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  // Stores the eight providers unchecked. The parameter order here must match create and the order
  // in which injectMembers reads them.
  public RestaurantsDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MacEntregaPresenter> macEntregaPresenterProvider,
      Provider<McEntregaHelper> mcEntregaHelperProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.macEntregaPresenterProvider = macEntregaPresenterProvider;
    this.mcEntregaHelperProvider = mcEntregaHelperProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  // Static factory with the same effect as the constructor, returned as the MembersInjector
  // interface.
  public static MembersInjector<RestaurantsDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MacEntregaPresenter> macEntregaPresenterProvider,
      Provider<McEntregaHelper> mcEntregaHelperProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new RestaurantsDetailActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, analyticsManagerProvider, macEntregaPresenterProvider, mcEntregaHelperProvider, locationUtilsProvider);
  }

  // The coupon-menu activity fields are written before the four fields that belong to this
  // activity. Injecting the same instance again fetches new values and overwrites all eight.
  @Override
  public void injectMembers(RestaurantsDetailActivity instance) {
    // The activity is handed to MyCouponMenuActivity_MembersInjector's helpers, which set the
    // preferences, coupon-menu, alert and dialog fields.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // From here on, the fields are assigned by this class's own setters.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMacEntregaPresenter(instance, macEntregaPresenterProvider.get());
    injectMcEntregaHelper(instance, mcEntregaHelperProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  // Assigns the field directly, so it must be visible from this package. A null analytics manager
  // is stored as is, and a null instance throws NullPointerException.
  public static void injectAnalyticsManager(RestaurantsDetailActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Same direct field write as injectAnalyticsManager, for the presenter.
  public static void injectMacEntregaPresenter(RestaurantsDetailActivity instance,
      MacEntregaPresenter macEntregaPresenter) {
    instance.macEntregaPresenter = macEntregaPresenter;
  }

  // Same direct field write as injectAnalyticsManager, for the helper object.
  public static void injectMcEntregaHelper(RestaurantsDetailActivity instance,
      McEntregaHelper mcEntregaHelper) {
    instance.mcEntregaHelper = mcEntregaHelper;
  }

  // Same direct field write as injectAnalyticsManager. It is the last field injectMembers sets.
  public static void injectLocationUtils(RestaurantsDetailActivity instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
