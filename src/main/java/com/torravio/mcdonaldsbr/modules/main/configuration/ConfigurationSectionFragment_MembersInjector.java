/*
 * Fills eight dependency fields of a ConfigurationSectionFragment by taking one value from each
 * stored Provider and assigning it directly to the fragment's field. The providers are handed in
 * once, through create or the constructor, and reused for every fragment this injector serves.
 * injectMembers runs the eight assignments in a fixed order through public static setters, which
 * can also be called alone to set one field. No argument is null-checked, and an exception from
 * any get stops the run with the later fields untouched.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.DeviceInfo;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.configuration.ConfigurationPresenter;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationSectionFragment_MembersInjector implements MembersInjector<ConfigurationSectionFragment> {
  private final Provider<ConfigurationPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<CouponsCache> couponsCacheProvider;

  private final Provider<SalesForceManager> salesforceManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Only keeps references to the providers; no dependency is obtained until injectMembers runs.
   */
  public ConfigurationSectionFragment_MembersInjector(
      Provider<ConfigurationPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<CouponsCache> couponsCacheProvider,
      Provider<SalesForceManager> salesforceManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.fireBaseTopicsManagerProvider = fireBaseTopicsManagerProvider;
    this.couponsCacheProvider = couponsCacheProvider;
    this.salesforceManagerProvider = salesforceManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Works the same as calling the constructor; each call builds a new injector over the given
   * providers.
   */
  public static MembersInjector<ConfigurationSectionFragment> create(
      Provider<ConfigurationPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<CouponsCache> couponsCacheProvider,
      Provider<SalesForceManager> salesforceManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ConfigurationSectionFragment_MembersInjector(presenterProvider, preferencesProvider, fireBaseTopicsManagerProvider, couponsCacheProvider, salesforceManagerProvider, dialogManagerProvider, analyticsManagerProvider, deviceInfoProvider);
  }

  /**
   * Every call re-reads all eight providers and overwrites the fields, so injecting the same
   * fragment twice replaces the earlier values.
   */
  @Override
  public void injectMembers(ConfigurationSectionFragment instance) {
    // Assignments run from presenter to device info. If couponsCacheProvider.get() throws,
    // presenter, preferences and the topics manager are already set, while the remaining five
    // fields are not.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
    injectCouponsCache(instance, couponsCacheProvider.get());
    injectSalesforceManager(instance, salesforceManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static void injectPresenter(ConfigurationSectionFragment instance,
      ConfigurationPresenter presenter) {
    // Plain field assignment, so the fragment's presenter field must be visible in this package
    // and not private. A null instance raises NullPointerException, and a null presenter is stored
    // unchecked, as with every setter here.
    instance.presenter = presenter;
  }

  public static void injectPreferences(ConfigurationSectionFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFireBaseTopicsManager(ConfigurationSectionFragment instance,
      FireBaseTopicsManager fireBaseTopicsManager) {
    instance.fireBaseTopicsManager = fireBaseTopicsManager;
  }

  public static void injectCouponsCache(ConfigurationSectionFragment instance,
      CouponsCache couponsCache) {
    instance.couponsCache = couponsCache;
  }

  public static void injectSalesforceManager(ConfigurationSectionFragment instance,
      SalesForceManager salesforceManager) {
    instance.salesforceManager = salesforceManager;
  }

  public static void injectDialogManager(ConfigurationSectionFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAnalyticsManager(ConfigurationSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDeviceInfo(ConfigurationSectionFragment instance,
      DeviceInfo deviceInfo) {
    // This is the last assignment injectMembers makes, written only after the other seven fields.
    instance.deviceInfo = deviceInfo;
  }
}
