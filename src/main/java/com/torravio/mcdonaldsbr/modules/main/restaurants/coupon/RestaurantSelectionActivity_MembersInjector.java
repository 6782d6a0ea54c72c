/*
 * Fills four fields of a RestaurantSelectionActivity: presenter, analytics manager, device
 * location and dialog manager. Each comes from its own provider when injectMembers runs. Unlike
 * the QR and detail injectors, every field here is set through this class's own static setters.
 * None of them goes through a coupon-menu helper.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.coupon;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon.RestaurantSelectionPresenter;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantSelectionActivity_MembersInjector implements MembersInjector<RestaurantSelectionActivity> {
  // One provider per injected field. The constructor and create take them in the same order that
  // injectMembers uses.
  private final Provider<RestaurantSelectionPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  // Keeps the providers as given. A null provider shows up only as a NullPointerException at its
  // get() call in injectMembers.
  public RestaurantSelectionActivity_MembersInjector(
      Provider<RestaurantSelectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  // Same as calling the constructor, typed as the MembersInjector interface.
  public static MembersInjector<RestaurantSelectionActivity> create(
      Provider<RestaurantSelectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new RestaurantSelectionActivity_MembersInjector(presenterProvider, analyticsManagerProvider, deviceLocationProvider, dialogManagerProvider);
  }

  // Calls get() once on each provider, in field order, and stores the results. A second call
  // replaces all four fields with newly fetched values.
  @Override
  public void injectMembers(RestaurantSelectionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDeviceLocation(instance, deviceLocationProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  // Writes the field directly, so it must be accessible from this package. A null instance throws
  // NullPointerException, and a null presenter is stored without complaint.
  public static void injectPresenter(RestaurantSelectionActivity instance,
      RestaurantSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(RestaurantSelectionActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Same direct assignment as injectPresenter, here for the device location the activity reads.
  public static void injectDeviceLocation(RestaurantSelectionActivity instance,
      DeviceLocation deviceLocation) {
    instance.deviceLocation = deviceLocation;
  }

  // Same direct assignment as injectPresenter. It is the last field set by injectMembers.
  public static void injectDialogManager(RestaurantSelectionActivity instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
