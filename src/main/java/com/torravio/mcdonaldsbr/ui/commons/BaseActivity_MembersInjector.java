/*
 * Builds a BaseActivity's dependencies at injection time rather than at construction: create()
 * captures one provider per field, and injectMembers() asks each provider for a value and writes
 * it straight into the matching field through a static setter. The providers are kept, not their
 * values, so each injectMembers() call receives whatever the provider returns at that moment.
 * Whether that is a new or a shared object depends on the binding, not on this class. The
 * activity's fields are set only once injectMembers() has returned. Hilt_BaseActivity reaches this
 * through the generated component when the activity's context becomes available.
 */
package com.torravio.mcdonaldsbr.ui.commons;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the nine fields declared on BaseActivity. The static helpers are also called by the
 * injectors of BaseActivity's subclasses, which set these fields before their own.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Holding the Provider instead of the object defers creation until injectMembers() runs, so
   * building this injector creates none of the nine managers.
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

  /**
   * The nine providers are stored in the same order as create()'s parameters. A caller that swaps
   * two of the same type would silently inject the wrong instance.
   */
  public BaseActivity_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.fullScreenDialogManagerProvider = fullScreenDialogManagerProvider;
    this.orderDialogManagerProvider = orderDialogManagerProvider;
    this.locationDialogManagerProvider = locationDialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
    this.actionExecutorProvider = actionExecutorProvider;
  }

  /**
   * This is the factory entry point used by the generated component. It returns the
   * MembersInjector interface, so callers depend only on injectMembers().
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider) {
    return new BaseActivity_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, loyaltyDialogManagerProvider, fullScreenDialogManagerProvider, orderDialogManagerProvider, locationDialogManagerProvider, actionDispatcherProvider, appDialogManagerProvider, actionExecutorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() runs here, in declaration order. If a provider throws, the fields before it are
    // already written and the ones after it stay unset.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    injectFullScreenDialogManager(instance, fullScreenDialogManagerProvider.get());
    injectOrderDialogManager(instance, orderDialogManagerProvider.get());
    injectLocationDialogManager(instance, locationDialogManagerProvider.get());
    injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectAppDialogManager(instance, appDialogManagerProvider.get());
    injectActionExecutor(instance, actionExecutorProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null stores null. Being static
   * and taking the instance, it can be reused by subclass injectors without an instance of this
   * class. It requires the field on BaseActivity to be visible from this package.
   */
  public static void injectDialogManager(BaseActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectEcommerceDialogManager(BaseActivity instance, EcommerceDialogManager ecommerceDialogManager) {
    instance.ecommerceDialogManager = ecommerceDialogManager;
  }

  public static void injectLoyaltyDialogManager(BaseActivity instance, LoyaltyDialogManager loyaltyDialogManager) {
    instance.loyaltyDialogManager = loyaltyDialogManager;
  }

  public static void injectFullScreenDialogManager(BaseActivity instance, FullScreenDialogManager fullScreenDialogManager) {
    instance.fullScreenDialogManager = fullScreenDialogManager;
  }

  public static void injectOrderDialogManager(BaseActivity instance, OrderDialogManager orderDialogManager) {
    instance.orderDialogManager = orderDialogManager;
  }

  public static void injectLocationDialogManager(BaseActivity instance, LocationDialogManager locationDialogManager) {
    instance.locationDialogManager = locationDialogManager;
  }

  public static void injectActionDispatcher(BaseActivity instance, ActionDispatcher actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }

  public static void injectAppDialogManager(BaseActivity instance, AppDialogManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }

  public static void injectActionExecutor(BaseActivity instance, ActionExecutor actionExecutor) {
    instance.actionExecutor = actionExecutor;
  }
}
