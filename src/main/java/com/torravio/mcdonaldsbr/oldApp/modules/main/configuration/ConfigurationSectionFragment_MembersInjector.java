/*
 * Fills a ConfigurationSectionFragment's eight dependency fields from providers. The providers are
 * stored at construction, through create or the constructor, and nothing is fetched until
 * injectMembers runs. It calls get() once on each provider and hands each value to the matching
 * static setter. Each setter assigns one field directly, so the fragment's fields must be
 * reachable from this package. The setters can also be called on their own to set a single field
 * without a provider.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.configuration;

import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.DeviceInfo;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.configuration.ConfigurationPresenter;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers, not values, so one injector can fill many fragments, and each fill asks the
 * providers again.
 */
public final class ConfigurationSectionFragment_MembersInjector implements MembersInjector<ConfigurationSectionFragment> {
    private final Provider<ConfigurationPresenter> presenterProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;
    private final Provider<CouponsCache> couponsCacheProvider;
    private final Provider<SalesForceManager> salesforceManagerProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;

    public ConfigurationSectionFragment_MembersInjector(Provider<ConfigurationPresenter> presenterProvider, Provider<Preferences> preferencesProvider, Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider, Provider<CouponsCache> couponsCacheProvider, Provider<SalesForceManager> salesforceManagerProvider, Provider<DialogManager> dialogManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DeviceInfo> deviceInfoProvider) {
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
     * Same as the constructor; the eight providers must be passed in this order, and each generic
     * type is checked by the compiler.
     */
    public static MembersInjector<ConfigurationSectionFragment> create(
            Provider<ConfigurationPresenter> presenterProvider, Provider<Preferences> preferencesProvider,
            Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
            Provider<CouponsCache> couponsCacheProvider, Provider<SalesForceManager> salesforceManagerProvider,
            Provider<DialogManager> dialogManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<DeviceInfo> deviceInfoProvider) {
        return new ConfigurationSectionFragment_MembersInjector(presenterProvider, preferencesProvider, fireBaseTopicsManagerProvider, couponsCacheProvider, salesforceManagerProvider, dialogManagerProvider, analyticsManagerProvider, deviceInfoProvider);
    }

    /**
     * Writes fields in declaration order; if a get() throws, the fields after it keep whatever
     * values they had before.
     */
    @Override
    public void injectMembers(ConfigurationSectionFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
        injectCouponsCache(instance, couponsCacheProvider.get());
        // The provider and field names are spelled salesforce, while the type is
        // SalesForceManager; setter and field names must match exactly.
        injectSalesforceManager(instance, salesforceManagerProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectDeviceInfo(instance, deviceInfoProvider.get());
    }

    /**
     * There is no null check, so passing null clears the presenter field.
     */
    public static void injectPresenter(ConfigurationSectionFragment instance,
            ConfigurationPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Replaces any preferences object already held by the fragment.
     */
    public static void injectPreferences(ConfigurationSectionFragment instance,
            Preferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * The fragment reads the new topics manager from this field the next time it uses it.
     */
    public static void injectFireBaseTopicsManager(ConfigurationSectionFragment instance,
            FireBaseTopicsManager fireBaseTopicsManager) {
        instance.fireBaseTopicsManager = fireBaseTopicsManager;
    }

    /**
     * A single assignment; the cache object itself is neither copied nor changed here.
     */
    public static void injectCouponsCache(ConfigurationSectionFragment instance,
            CouponsCache couponsCache) {
        instance.couponsCache = couponsCache;
    }

    /**
     * The setter name uses Salesforce with a lower-case f, matching the field.
     */
    public static void injectSalesforceManager(ConfigurationSectionFragment instance,
            SalesForceManager salesforceManager) {
        instance.salesforceManager = salesforceManager;
    }

    /**
     * Overwrites the dialog manager with no check on the value.
     */
    public static void injectDialogManager(ConfigurationSectionFragment instance,
            DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    /**
     * Sets the analytics manager the fragment will use; null is accepted.
     */
    public static void injectAnalyticsManager(ConfigurationSectionFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectDeviceInfo(ConfigurationSectionFragment instance,
            DeviceInfo deviceInfo) {
        // The last field written by injectMembers, after the other seven.
        instance.deviceInfo = deviceInfo;
    }
}
