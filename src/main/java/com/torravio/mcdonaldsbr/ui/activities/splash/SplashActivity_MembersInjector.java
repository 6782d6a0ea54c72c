/*
 * Fills the nine fields that SplashActivity inherits from BaseActivity, one value per provider
 * each time injectMembers runs. The constructor and create only store the providers, so nothing is
 * fetched until injection. injectMembers writes each value through a static setter on
 * BaseActivity_MembersInjector rather than touching the fields itself, so this class needs no
 * access to BaseActivity's field declarations.
 */
package com.torravio.mcdonaldsbr.ui.activities.splash;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor;
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of SplashActivity, all declared on BaseActivity and set through its injector's
 * static helpers.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each field holds the provider, not a value; get() is deferred to injectMembers, so whether a
   * call returns a shared or a new object depends on that provider's binding.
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
   * Every parameter has a distinct type, so arguments passed out of order fail to compile rather
   * than landing in the wrong field.
   */
  public SplashActivity_MembersInjector(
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
   * Keeps no instance: each call wraps the given providers in a new injector, with the same
   * parameter order as the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<FullScreenDialogManager> fullScreenDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<ActionExecutor> actionExecutorProvider) {
    return new SplashActivity_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, loyaltyDialogManagerProvider, fullScreenDialogManagerProvider, orderDialogManagerProvider, locationDialogManagerProvider, actionDispatcherProvider, appDialogManagerProvider, actionExecutorProvider);
  }

  /**
   * Fields are set in declaration order, calling get() on each provider exactly once per call;
   * calling this again on the same activity replaces all nine fields with fresh get() results.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // If any get() throws, the fields after it stay unset, and reading one of those lateinit
    // fields later throws.
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectFullScreenDialogManager(instance, fullScreenDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectOrderDialogManager(instance, orderDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectLocationDialogManager(instance, locationDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    BaseActivity_MembersInjector.injectAppDialogManager(instance, appDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectActionExecutor(instance, actionExecutorProvider.get());
  }
}
