/*
 * Fills twelve MainActivity fields, one provider per field. injectMembers first sets the nine
 * fields that BaseActivity_MembersInjector's static helpers handle. It then sets three through the
 * setters at the end of this class: the Salesforce opener, the app's own ecommerce dialog manager
 * and the preferences handler. Two different EcommerceDialogManager types are involved, one from
 * core_ui and one from this app's ui.dialogs package, so the second is written with its full name
 * throughout.
 */
package com.torravio.mcdonaldsbr.ui.activities.main;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor;
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager;
import com.norvevex.mcdonalds.survey_ui.services.salesforce.SalesforceOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of MainActivity. Nine of them are declared on BaseActivity and are set through
 * its injector's static helpers; salesforceOpener is set here.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per field; these twelve appear in the same order in the constructor, in create
   * and in injectMembers.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider;

  private final Provider<FullScreenDialogManager> fullScreenDialogManagerProvider;

  private final Provider<OrderDialogManager> orderDialogManagerProvider;

  private final Provider<LocationDialogManager> locationDialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<AppDialogManager> appDialogManagerProvider;

  private final Provider<ActionExecutor> actionExecutorProvider;

  private final Provider<SalesforceOpener> salesforceOpenerProvider;

  /**
   * The app's own EcommerceDialogManager. It is written in full because the core_ui type with the
   * same simple name is imported above. The two go into different fields.
   */
  private final Provider<com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager> appEcommerceDialogManagerProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Providers are taken by position. The two EcommerceDialogManager providers, second and
   * eleventh, differ only in their generic type, so keep their places when editing.
   */
  public MainActivity_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<SalesforceOpener> salesforceOpenerProvider,
      Provider<com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager> appEcommerceDialogManagerProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.fullScreenDialogManagerProvider = fullScreenDialogManagerProvider;
    this.orderDialogManagerProvider = orderDialogManagerProvider;
    this.locationDialogManagerProvider = locationDialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
    this.actionExecutorProvider = actionExecutorProvider;
    this.salesforceOpenerProvider = salesforceOpenerProvider;
    this.appEcommerceDialogManagerProvider = appEcommerceDialogManagerProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  /**
   * Passes the twelve providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<SalesforceOpener> salesforceOpenerProvider,
      Provider<com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager> appEcommerceDialogManagerProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new MainActivity_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, loyaltyDialogManagerProvider, fullScreenDialogManagerProvider, orderDialogManagerProvider, locationDialogManagerProvider, actionDispatcherProvider, appDialogManagerProvider, actionExecutorProvider, salesforceOpenerProvider, appEcommerceDialogManagerProvider, preferencesHandlerProvider);
  }

  /**
   * Each value is fetched just before it is written. If a provider throws, the fields before it
   * are already set and the fields after it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The nine fields declared on BaseActivity are written through BaseActivity_MembersInjector's
    // static helpers, not by this class.
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectFullScreenDialogManager(instance, fullScreenDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectOrderDialogManager(instance, orderDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectLocationDialogManager(instance, locationDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    BaseActivity_MembersInjector.injectAppDialogManager(instance, appDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectActionExecutor(instance, actionExecutorProvider.get());
    // From here on, the fields are set through this class's own setters.
    injectSalesforceOpener(instance, salesforceOpenerProvider.get());
    injectAppEcommerceDialogManager(instance, appEcommerceDialogManagerProvider.get());
    injectPreferencesHandler(instance, preferencesHandlerProvider.get());
  }

  /**
   * Writes the field directly, so salesforceOpener, appEcommerceDialogManager and
   * preferencesHandler must be reachable from this package.
   */
  public static void injectSalesforceOpener(MainActivity instance, SalesforceOpener salesforceOpener) {
    instance.salesforceOpener = salesforceOpener;
  }

  /**
   * Takes the ui.dialogs EcommerceDialogManager, not the core_ui one that
   * injectEcommerceDialogManager receives above.
   */
  public static void injectAppEcommerceDialogManager(MainActivity instance,
      com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager appEcommerceDialogManager) {
    instance.appEcommerceDialogManager = appEcommerceDialogManager;
  }

  /**
   * Public and static like the other setters, so one field can be set without running the whole
   * injection.
   */
  public static void injectPreferencesHandler(MainActivity instance,
      PreferencesHandler preferencesHandler) {
    instance.preferencesHandler = preferencesHandler;
  }
}
