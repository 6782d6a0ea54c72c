/*
 * Fills the fields of a RestaurantsDetailActivity from eight providers. The constructor or
 * create() stores one provider per dependency. injectMembers() then calls get() on each provider
 * in turn. The first four values go through MyCouponMenuActivity_MembersInjector's setters for the
 * inherited fields, and the other four go through this class's static setters. The setters assign
 * fields directly, so those fields cannot be private and must be reachable from this package.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.MacEntregaPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.oldApp.plugin.utils.LocationUtils;
import com.torravio.mcdonaldsbr.oldApp.utils.McEntregaHelper;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsDetailActivity_MembersInjector implements MembersInjector<RestaurantsDetailActivity> {

    /**
     * Every provider is asked once per injectMembers call, so whether instances are shared between
     * activities depends on each provider's scope, not on this class.
     */
    private final Provider<com.torravio.mcdonalds.core.settings.Preferences> preferencesProvider;

    private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

    private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<MacEntregaPresenter> macEntregaPresenterProvider;

    private final Provider<McEntregaHelper> mcEntregaHelperProvider;

    private final Provider<LocationUtils> locationUtilsProvider;

    /**
     * Each parameter has a distinct type, so passing two providers in the wrong order fails to
     * compile rather than mixing up fields.
     */
    public RestaurantsDetailActivity_MembersInjector(
            Provider<com.torravio.mcdonalds.core.settings.Preferences> preferencesProvider,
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

    /**
     * Same result as the constructor, returned as the MembersInjector interface so callers do not
     * depend on this concrete type.
     */
    public static MembersInjector<RestaurantsDetailActivity> create(
            Provider<com.torravio.mcdonalds.core.settings.Preferences> preferencesProvider,
            Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
            Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<MacEntregaPresenter> macEntregaPresenterProvider,
            Provider<McEntregaHelper> mcEntregaHelperProvider,
            Provider<LocationUtils> locationUtilsProvider) {
        return new RestaurantsDetailActivity_MembersInjector(preferencesProvider,
                myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider,
                dialogManagerProvider, analyticsManagerProvider, macEntregaPresenterProvider,
                mcEntregaHelperProvider, locationUtilsProvider);
    }

    /**
     * Inherited fields are set first, then the activity's own. The get() calls run in source
     * order, so if one provider throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(RestaurantsDetailActivity instance) {
        // These four fields are declared on MyCouponMenuActivity, so its injector's setters are
        // reused instead of being assigned here.
        MyCouponMenuActivity_MembersInjector.injectPreferences(instance,
                preferencesProvider.get());
        MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance,
                myCouponMenuFunctionalityProvider.get());
        MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance,
                actionShowAlertAnonymousUserProvider.get());
        MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
        // From here on, the fields are declared by RestaurantsDetailActivity itself.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectMacEntregaPresenter(instance, macEntregaPresenterProvider.get());
        injectMcEntregaHelper(instance, mcEntregaHelperProvider.get());
        injectLocationUtils(instance, locationUtilsProvider.get());
    }

    /**
     * Public and static, so a single field can be set without the providers, in the same way this
     * class uses MyCouponMenuActivity_MembersInjector's setters. No null check is made, so a null
     * argument is stored as given.
     */
    public static void injectAnalyticsManager(RestaurantsDetailActivity instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Stores the presenter reference without checks; a null overwrites any earlier value.
     */
    public static void injectMacEntregaPresenter(RestaurantsDetailActivity instance,
            MacEntregaPresenter macEntregaPresenter) {
        instance.macEntregaPresenter = macEntregaPresenter;
    }

    /**
     * Plain assignment; calling it again replaces the previous helper.
     */
    public static void injectMcEntregaHelper(RestaurantsDetailActivity instance,
            McEntregaHelper mcEntregaHelper) {
        instance.mcEntregaHelper = mcEntregaHelper;
    }

    /**
     * Plain assignment, like the other setters, with no validation of the argument.
     */
    public static void injectLocationUtils(RestaurantsDetailActivity instance,
            LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }
}
