/*
 * Fills the injected fields of a MaintenanceActivity from ten providers. Nine of them feed
 * BaseActivity fields through BaseActivity_MembersInjector's static setters, and the tenth sets
 * the activity's own analyticsManager through injectAnalyticsManager. The providers are stored
 * once at construction and each is asked for a value on every injectMembers call, so whether an
 * activity gets a fresh or a shared instance depends on each binding's scope, not on this class.
 */
package com.torravio.mcdonaldsbr.ui.activities.mantenance;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor;
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  /**
   * Ten providers, one per injected dependency, declared in the same order as the constructor and
   * create parameters; since each type appears only once, passing two of them out of order fails
   * to compile rather than wiring the wrong manager.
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

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs, so building the
   * injector creates no manager.
   */
  public MaintenanceActivity_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.fullScreenDialogManagerProvider = fullScreenDialogManagerProvider;
    this.orderDialogManagerProvider = orderDialogManagerProvider;
    this.locationDialogManagerProvider = locationDialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
    this.actionExecutorProvider = actionExecutorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<MaintenanceActivity> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MaintenanceActivity_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, loyaltyDialogManagerProvider, fullScreenDialogManagerProvider, orderDialogManagerProvider, locationDialogManagerProvider, actionDispatcherProvider, appDialogManagerProvider, actionExecutorProvider, analyticsManagerProvider);
  }

  /**
   * Asks every provider for a value on each call, so each injected activity gets whatever the
   * bindings return at that moment; base class fields are set first and analyticsManager last.
   */
  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // Base class fields are assigned through BaseActivity_MembersInjector's static helpers instead
    // of direct field writes.
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectFullScreenDialogManager(instance, fullScreenDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectOrderDialogManager(instance, orderDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectLocationDialogManager(instance, locationDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    BaseActivity_MembersInjector.injectAppDialogManager(instance, appDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectActionExecutor(instance, actionExecutorProvider.get());
    // The one field this injector sets on MaintenanceActivity itself rather than on BaseActivity.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain field assignment, so analyticsManager must be visible from this package; the value is
   * stored without a null check, and calling this again simply replaces the earlier instance.
   */
  public static void injectAnalyticsManager(MaintenanceActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
