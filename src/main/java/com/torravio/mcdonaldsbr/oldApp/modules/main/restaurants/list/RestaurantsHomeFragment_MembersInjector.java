/*
 * Fills the fields of a RestaurantsHomeFragment from eight providers. The constructor or create()
 * stores one provider per dependency. injectMembers() calls get() on each provider in source
 * order. Preferences, the anonymous-user alert action and the coupon menu functionality go through
 * MyCouponMenuFragment_MembersInjector for the inherited fields. The presenter, analytics manager,
 * maps utilities, device location and dialog manager go through this class's static setters, which
 * assign the fields directly and need them to be reachable from this package.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomePresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.oldApp.utils.GoogleMapsUtils;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsHomeFragment_MembersInjector implements MembersInjector<RestaurantsHomeFragment> {
  /**
   * Every provider is queried once per injectMembers call, so instance sharing across fragments is
   * decided by each provider's scope, not by this class.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<RestaurantsHomePresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds GoogleMapsUtils values even though its name and the matching setter use the singular
   * "googleMap".
   */
  private final Provider<GoogleMapsUtils> googleMapUtilsProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Each parameter type is distinct, so a reordered argument list fails to compile instead of
   * wiring a value into the wrong field.
   */
  public RestaurantsHomeFragment_MembersInjector(Provider<Preferences> preferencesProvider,
                                                 Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
                                                 Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
                                                 Provider<RestaurantsHomePresenter> presenterProvider,
                                                 Provider<AnalyticsManager> analyticsManagerProvider,
                                                 Provider<GoogleMapsUtils> googleMapUtilsProvider,
                                                 Provider<DeviceLocation> deviceLocationProvider,
                                                 Provider<DialogManager> dialogManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.googleMapUtilsProvider = googleMapUtilsProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface so callers do not
   * depend on this concrete type.
   */
  public static MembersInjector<RestaurantsHomeFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<RestaurantsHomePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GoogleMapsUtils> googleMapUtilsProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new RestaurantsHomeFragment_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, presenterProvider, analyticsManagerProvider, googleMapUtilsProvider, deviceLocationProvider, dialogManagerProvider);
  }

  /**
   * Inherited fields are set before the fragment's own. If a get() call throws, every field after
   * it in this sequence remains unset.
   */
  @Override
  public void injectMembers(RestaurantsHomeFragment instance) {
    // These three fields are declared on MyCouponMenuFragment, so that class's injector setters
    // are reused.
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    // From here on, the fields are declared by RestaurantsHomeFragment. Unlike the detail
    // activity's injector, the dialog manager is set as one of these fields, not through the
    // superclass injector.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectGoogleMapUtils(instance, googleMapUtilsProvider.get());
    injectDeviceLocation(instance, deviceLocationProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Public and static, so one field can be assigned without the providers. No null check is made,
   * so null is stored as given.
   */
  public static void injectPresenter(RestaurantsHomeFragment instance,
                                     RestaurantsHomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field assignment; a second call replaces the earlier analytics manager.
   */
  public static void injectAnalyticsManager(RestaurantsHomeFragment instance,
                                            AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Stores the maps utility object as is, with no validation.
   */
  public static void injectGoogleMapUtils(RestaurantsHomeFragment instance,
                                          GoogleMapsUtils googleMapUtils) {
    instance.googleMapUtils = googleMapUtils;
  }

  /**
   * Direct assignment of the device location source; null is accepted and stored.
   */
  public static void injectDeviceLocation(RestaurantsHomeFragment instance,
                                          DeviceLocation deviceLocation) {
    instance.deviceLocation = deviceLocation;
  }

  /**
   * Sets the fragment's own dialogManager field; calling it again overwrites the earlier value.
   */
  public static void injectDialogManager(RestaurantsHomeFragment instance,
                                         DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
