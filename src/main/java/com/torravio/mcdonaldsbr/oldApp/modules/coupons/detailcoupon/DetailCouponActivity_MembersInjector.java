/*
 * Fills a DetailCouponActivity's dependency fields from seven providers. The constructor, or
 * create, only stores the providers. injectMembers then takes one value from each provider and
 * writes it into the activity. The first four values go through
 * MyCouponMenuActivity_MembersInjector's static setters. The last three go through this class's
 * own static setters, which assign the fields directly, so those fields must be reachable from
 * this package.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponPresenter;
import com.torravio.mcdonaldsbr.di_old.injectableelements.base.ActivityLifeCycleHandler;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so nothing is fetched until injectMembers runs, and one
 * injector can fill more than one activity.
 */
public final class DetailCouponActivity_MembersInjector implements MembersInjector<DetailCouponActivity> {
    private final Provider<Preferences> preferencesProvider;
    private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;
    private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<DetailCouponPresenter> presenterProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider;

    public DetailCouponActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider, Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider, Provider<DialogManager> dialogManagerProvider, Provider<DetailCouponPresenter> presenterProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
        this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.activityLifeCycleHandlerProvider = activityLifeCycleHandlerProvider;
    }

    /**
     * Gives the same result as calling the constructor with the same arguments in the same order.
     */
    public static MembersInjector<DetailCouponActivity> create(Provider<Preferences> preferencesProvider, Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider, Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider, Provider<DialogManager> dialogManagerProvider, Provider<DetailCouponPresenter> presenterProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider) {
        return new DetailCouponActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, presenterProvider, analyticsManagerProvider, activityLifeCycleHandlerProvider);
    }

    /**
     * Calls get() once on each provider per instance, in this order, and writes each result; if a
     * get() throws, the fields after it are left as they were.
     */
    @Override
    public void injectMembers(DetailCouponActivity instance) {
        // These four setters belong to MyCouponMenuActivity_MembersInjector, which accepts this
        // activity as its instance argument.
        MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
        MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
        MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
        // The remaining three fields are written by this class's setters below.
        injectPresenter(instance, presenterProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectActivityLifeCycleHandler(instance, activityLifeCycleHandlerProvider.get());
    }

    /**
     * Public and static so a presenter can be set without a provider; there is no null check, so
     * null clears the field.
     */
    public static void injectPresenter(DetailCouponActivity instance, DetailCouponPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Overwrites any earlier analytics manager on the same instance.
     */
    public static void injectAnalyticsManager(DetailCouponActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Like the other setters, a single field write with no validation.
     */
    public static void injectActivityLifeCycleHandler(DetailCouponActivity instance,
            ActivityLifeCycleHandler activityLifeCycleHandler) {
        instance.activityLifeCycleHandler = activityLifeCycleHandler;
    }
}
