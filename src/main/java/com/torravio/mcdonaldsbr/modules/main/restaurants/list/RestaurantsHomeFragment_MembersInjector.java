/*
 * Fills the injectable fields of a RestaurantsHomeFragment from seven javax.inject Providers, one
 * per dependency. The constructor or create captures the providers. Each injectMembers call then
 * pulls a value from every provider and assigns it. Three fields are set through
 * MyCouponMenuFragment_MembersInjector's static helpers before this fragment's own four, so that
 * state is in place first. The static inject methods each write a single field and can be called
 * without an injector instance.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.list;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomePresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.utils.GoogleMapsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsHomeFragment_MembersInjector implements MembersInjector<RestaurantsHomeFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<RestaurantsHomePresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GoogleMapsUtils> googleMapUtilsProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public RestaurantsHomeFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<RestaurantsHomePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GoogleMapsUtils> googleMapUtilsProvider,
      Provider<DeviceLocation> deviceLocationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.googleMapUtilsProvider = googleMapUtilsProvider;
    this.deviceLocationProvider = deviceLocationProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RestaurantsHomeFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<RestaurantsHomePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GoogleMapsUtils> googleMapUtilsProvider,
      Provider<DeviceLocation> deviceLocationProvider) {
    return new RestaurantsHomeFragment_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, presenterProvider, analyticsManagerProvider, googleMapUtilsProvider, deviceLocationProvider);
  }

  /**
   * get() is called on every provider at each invocation. Whether the fragment receives a shared
   * or a fresh object therefore depends on how each provider is bound.
   */
  @Override
  public void injectMembers(RestaurantsHomeFragment instance) {
    // Fields handled by the coupon-menu fragment's injector are set first, through its static
    // helpers, before the home fragment's own four.
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectGoogleMapUtils(instance, googleMapUtilsProvider.get());
    injectDeviceLocation(instance, deviceLocationProvider.get());
  }

  /**
   * Each local helper assigns one field directly, with no null check. This requires the field to
   * be non-private and visible from this package.
   */
  public static void injectPresenter(RestaurantsHomeFragment instance,
      RestaurantsHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(RestaurantsHomeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectGoogleMapUtils(RestaurantsHomeFragment instance,
      GoogleMapsUtils googleMapUtils) {
    instance.googleMapUtils = googleMapUtils;
  }

  public static void injectDeviceLocation(RestaurantsHomeFragment instance,
      DeviceLocation deviceLocation) {
    instance.deviceLocation = deviceLocation;
  }
}
