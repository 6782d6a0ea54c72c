/*
 * Fills the dependency fields of an already-built BaseComposeFragment through Dagger's
 * MembersInjector interface. The constructor and create only store eight Providers, and nothing is
 * taken from them until injectMembers runs. injectMembers calls get() on each provider once and
 * passes each result to a static setter. The first four values go through
 * BaseFragment_MembersInjector's setters and the last four through this class's own setters, which
 * assign straight to the fragment's fields, so those fields stay unset while the fragment's
 * constructor runs.
 */
package com.torravio.mcdonaldsbr.compose.commons.base;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.PaymentDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseComposeFragment_MembersInjector implements MembersInjector<BaseComposeFragment> {
  /**
   * Each provider is held unresolved, so whether injectMembers receives a fresh object or a shared
   * one on every call depends on how the provider was bound, not on this class.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<OrderDialogManager> orderDialogManagerProvider;

  private final Provider<AppDialogManager> appDialogManagerProvider;

  private final Provider<PaymentDialogManager> paymentDialogManagerProvider;

  public BaseComposeFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<PaymentDialogManager> paymentDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.orderDialogManagerProvider = orderDialogManagerProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
    this.paymentDialogManagerProvider = paymentDialogManagerProvider;
  }

  /**
   * Static factory with the same eight parameters, in the same order, as the constructor. Swapping
   * two providers of the same kind would compile but set the wrong field.
   */
  public static MembersInjector<BaseComposeFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<PaymentDialogManager> paymentDialogManagerProvider) {
    return new BaseComposeFragment_MembersInjector(dialogManagerProvider, loyaltyDialogManagerProvider, actionDispatcherProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, orderDialogManagerProvider, appDialogManagerProvider, paymentDialogManagerProvider);
  }

  /**
   * Calls get() once per provider per call, so injecting two fragments asks each provider twice,
   * and a provider that fails leaves the fields after it unset.
   */
  @Override
  public void injectMembers(BaseComposeFragment instance) {
    // Fields declared at the BaseFragment level are set first, through that class's injector,
    // before the four fields this injector sets directly.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    // From here on the values are written by this class's own setters, which assign into
    // BaseComposeFragment's fields.
    injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectOrderDialogManager(instance, orderDialogManagerProvider.get());
    injectAppDialogManager(instance, appDialogManagerProvider.get());
    injectPaymentDialogManager(instance, paymentDialogManagerProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without building an injector. It
   * overwrites any earlier value and does not check for null.
   */
  public static void injectEcommerceDialogManager(BaseComposeFragment instance,
      EcommerceDialogManager ecommerceDialogManager) {
    instance.ecommerceDialogManager = ecommerceDialogManager;
  }

  public static void injectOrderDialogManager(BaseComposeFragment instance,
      OrderDialogManager orderDialogManager) {
    instance.orderDialogManager = orderDialogManager;
  }

  public static void injectAppDialogManager(BaseComposeFragment instance,
      AppDialogManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }

  public static void injectPaymentDialogManager(BaseComposeFragment instance,
      PaymentDialogManager paymentDialogManager) {
    instance.paymentDialogManager = paymentDialogManager;
  }
}
