/*
 * Fills thirteen fields of a MainActivity from thirteen providers stored at construction. These
 * cover its presenter, settings, analytics, action dispatching, menu building, dialogs and a
 * lifecycle handler. Construction fetches nothing. injectMembers calls each provider's get once,
 * in a fixed order, and passes each result to a public static setter that assigns the activity
 * field directly. The setters can be called on their own to set one field without an injector
 * instance.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.MainPresenter;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonaldsbr.di_old.injectableelements.base.ActivityLifeCycleHandler;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.oldApp.ui.menu.NavigationMenuItemGenerator;
import com.torravio.mcdonaldsbr.utils.McEntregaHelper;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<SalesForceManager> salesforceManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<NavigationMenuItemGenerator> navigationMenuItemGeneratorProvider;

  /**
   * This DialogManager is imported from the utils package, so it is a different type from the
   * ui.dialogs DialogManager that the countries and login injectors supply.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<McEntregaHelper> mcEntregaHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Last in the injection order, so it is the last field to be set whenever injectMembers
   * completes.
   */
  private final Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider;

  /**
   * Stores all thirteen providers and calls none of them. Creating the injector is cheap, and
   * errors from building any dependency appear only in injectMembers.
   */
  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<SalesForceManager> salesforceManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<NavigationMenuItemGenerator> navigationMenuItemGeneratorProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<McEntregaHelper> mcEntregaHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.fireBaseTopicsManagerProvider = fireBaseTopicsManagerProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.salesforceManagerProvider = salesforceManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.navigationMenuItemGeneratorProvider = navigationMenuItemGeneratorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.mcEntregaHelperProvider = mcEntregaHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityLifeCycleHandlerProvider = activityLifeCycleHandlerProvider;
  }

  /**
   * Same as the constructor. All thirteen parameter types differ, so arguments passed in the wrong
   * position fail to compile instead of being assigned to the wrong field.
   */
  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<SalesForceManager> salesforceManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<NavigationMenuItemGenerator> navigationMenuItemGeneratorProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<McEntregaHelper> mcEntregaHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, preferencesProvider, fireBaseTopicsManagerProvider, analyticsEventsWrapperProvider, salesforceManagerProvider, actionDispatcherProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, navigationMenuItemGeneratorProvider, dialogManagerProvider, mcEntregaHelperProvider, analyticsManagerProvider, activityLifeCycleHandlerProvider);
  }

  /**
   * Fields are fetched and set strictly in the listed order. For example, if the navigation menu
   * item generator provider throws, the first eight fields are already assigned.
   * navigationMenuItemGenerator, dialogManager, mcEntregaHelper, analyticsManager and
   * activityLifeCycleHandler then keep their previous values. Each provider gets exactly one get
   * per call, nulls are stored unchecked, and a repeated call overwrites all thirteen fields with
   * whatever the providers return that time.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectSalesforceManager(instance, salesforceManagerProvider.get());
    injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    injectNavigationMenuItemGenerator(instance, navigationMenuItemGeneratorProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectMcEntregaHelper(instance, mcEntregaHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityLifeCycleHandler(instance, activityLifeCycleHandlerProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity must keep presenter and every field set by the
   * setters below non-private for this package.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(MainActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFireBaseTopicsManager(MainActivity instance,
      FireBaseTopicsManager fireBaseTopicsManager) {
    instance.fireBaseTopicsManager = fireBaseTopicsManager;
  }

  public static void injectAnalyticsEventsWrapper(MainActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectSalesforceManager(MainActivity instance,
      SalesForceManager salesforceManager) {
    instance.salesforceManager = salesforceManager;
  }

  /**
   * Sets only the reference. The dispatcher receives no activity or registration here, so any
   * wiring between the two is left to MainActivity.
   */
  public static void injectActionDispatcher(MainActivity instance,
      ActionDispatcher actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }

  public static void injectActionShowAlertAnonymousUser(MainActivity instance,
      ActionShowAlertAnonymousUser actionShowAlertAnonymousUser) {
    instance.actionShowAlertAnonymousUser = actionShowAlertAnonymousUser;
  }

  public static void injectMyCouponMenuFunctionality(MainActivity instance,
      MyCouponMenuFunctionality myCouponMenuFunctionality) {
    instance.myCouponMenuFunctionality = myCouponMenuFunctionality;
  }

  public static void injectNavigationMenuItemGenerator(MainActivity instance,
      NavigationMenuItemGenerator navigationMenuItemGenerator) {
    instance.navigationMenuItemGenerator = navigationMenuItemGenerator;
  }

  /**
   * The parameter is the utils DialogManager, matching the type of this file's provider, so a
   * ui.dialogs DialogManager cannot be passed here.
   */
  public static void injectDialogManager(MainActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectMcEntregaHelper(MainActivity instance, McEntregaHelper mcEntregaHelper) {
    instance.mcEntregaHelper = mcEntregaHelper;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Final setter in injectMembers' order. Like the others, it replaces the field's value without
   * any check on the argument.
   */
  public static void injectActivityLifeCycleHandler(MainActivity instance,
      ActivityLifeCycleHandler activityLifeCycleHandler) {
    instance.activityLifeCycleHandler = activityLifeCycleHandler;
  }
}
