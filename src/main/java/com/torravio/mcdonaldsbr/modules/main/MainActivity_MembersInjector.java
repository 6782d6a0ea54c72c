/*
 * Fills the thirteen dependency fields of a MainActivity by taking one value from each stored
 * javax.inject Provider and assigning it straight to the activity's field. The providers are
 * handed in once, through create or the constructor, and kept in final fields, so one injector can
 * serve many activities. injectMembers walks the providers in a fixed order and hands each
 * assignment to a matching public static setter, which other code can also call alone to set a
 * single field. Nothing is checked for null, and a provider that throws stops the run with the
 * later fields unassigned.
 */
package com.torravio.mcdonaldsbr.modules.main;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.MainPresenter;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.di.injectableelements.base.ActivityLifeCycleHandler;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.menu.NavigationMenuItemGenerator;
import com.torravio.mcdonaldsbr.utils.DialogManager;
import com.torravio.mcdonaldsbr.utils.McEntregaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is read only inside injectMembers, once per injected activity. Whether two
   * activities end up sharing an instance depends on how the binding behind the provider is
   * scoped, not on this class.
   */
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<SalesForceManager> salesforceManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<NavigationMenuItemGenerator> navigationMenuItemGeneratorProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<McEntregaHelper> mcEntregaHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider;

  /**
   * Only stores the thirteen providers and calls get on none of them, so building the injector
   * creates no dependency yet.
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
   * Works the same as calling the constructor and adds no caching, so each call returns a new
   * injector over the given providers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider, Provider<Preferences> preferencesProvider,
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
   * Expects an activity that has already been constructed. It overwrites every field even if one
   * was set before, so calling it twice replaces all thirteen values with fresh provider results.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Assignments run from presenter to lifecycle handler. If, for example,
    // salesforceManagerProvider.get() throws, the first four fields are already written while that
    // field and the eight after it keep whatever value they had, leaving the activity partly
    // injected.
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
   * Writes the field directly rather than through a setter, so MainActivity's presenter field must
   * be visible in this package and not private. A null instance raises NullPointerException, and a
   * null presenter is stored unchecked; the other setters below behave the same way for their
   * fields.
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

  public static void injectActivityLifeCycleHandler(MainActivity instance,
      ActivityLifeCycleHandler activityLifeCycleHandler) {
    // This is the last field injectMembers writes, so it is set only after the other twelve.
    instance.activityLifeCycleHandler = activityLifeCycleHandler;
  }
}
