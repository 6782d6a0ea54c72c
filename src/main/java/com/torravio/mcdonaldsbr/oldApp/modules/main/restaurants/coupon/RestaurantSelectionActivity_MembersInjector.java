/*
 * Fills a RestaurantSelectionActivity's injected fields from six Dagger providers, three of which
 * feed fields set through BaseActivity_MembersInjector. The constructor or create stores the
 * providers, and injectMembers fetches each with get() and hands the result to a static setter.
 * The dialog manager, e-commerce dialog manager and action executor go through
 * BaseActivity_MembersInjector's setters first. The activity's own presenter, analytics manager
 * and device location then go through this class's setters.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.coupon;

import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon.RestaurantSelectionPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor;
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantSelectionActivity_MembersInjector implements MembersInjector<RestaurantSelectionActivity> {
  /**
   * These first three providers feed the fields written through BaseActivity_MembersInjector.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<ActionExecutor> actionExecutorProvider;

  /**
   * These providers feed fields that this class's own setters assign on the activity.
   */
  private final Provider<RestaurantSelectionPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public RestaurantSelectionActivity_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<RestaurantSelectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceLocation> deviceLocationProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.actionExecutorProvider = actionExecutorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceLocationProvider = deviceLocationProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<RestaurantSelectionActivity> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<RestaurantSelectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceLocation> deviceLocationProvider) {
    return new RestaurantSelectionActivity_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, actionExecutorProvider, presenterProvider, analyticsManagerProvider, deviceLocationProvider);
  }

  /**
   * Each injection calls get() on every provider, so unscoped bindings yield new objects each
   * time.
   */
  @Override
  public void injectMembers(RestaurantSelectionActivity instance) {
    // The inherited fields are set before the subclass's own. A provider that throws stops
    // injection and leaves the later fields unset.
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectActionExecutor(instance, actionExecutorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDeviceLocation(instance, deviceLocationProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's presenter field must be visible in this package.
   */
  public static void injectPresenter(RestaurantSelectionActivity instance,
      RestaurantSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(RestaurantSelectionActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * There is no null check, so a null DeviceLocation is stored as given.
   */
  public static void injectDeviceLocation(RestaurantSelectionActivity instance,
      DeviceLocation deviceLocation) {
    instance.deviceLocation = deviceLocation;
  }
}
