/*
 * Fills the dialog-manager and helper fields of an EcommerceBaseFragment from nine providers given
 * at construction. create builds the injector, and the type parameter V is inferred from the
 * caller. injectMembers calls get() on each provider once per call and passes the value on. The
 * first four go through BaseFragment_MembersInjector helpers for the fields the base fragment
 * declares, and the last five through the static helpers below, which assign the fields directly.
 * Those static helpers can also be called on their own to set a single field.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.commons;

import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.PaymentDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcommerceBaseFragment_MembersInjector<V extends ViewBinding> implements MembersInjector<EcommerceBaseFragment<V>> {
  /**
   * Providers are kept rather than their values, so each injectMembers call gets a value when it
   * runs; whether that value is shared depends on how the provider is bound.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<PaymentDialogManager> paymentDialogManagerProvider;

  private final Provider<OrderDialogManager> orderDialogManagerProvider;

  private final Provider<LocationDialogManager> locationDialogManagerProvider;

  private final Provider<AppDialogManager> appDialogManagerProvider;

  public EcommerceBaseFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PaymentDialogManager> paymentDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.paymentDialogManagerProvider = paymentDialogManagerProvider;
    this.orderDialogManagerProvider = orderDialogManagerProvider;
    this.locationDialogManagerProvider = locationDialogManagerProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
  }

  /**
   * This does the same as the constructor but with V inferred, so callers do not have to write the
   * fragment's binding type.
   */
  public static <V extends ViewBinding> MembersInjector<EcommerceBaseFragment<V>> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PaymentDialogManager> paymentDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider) {
    return new EcommerceBaseFragment_MembersInjector<V>(dialogManagerProvider, loyaltyDialogManagerProvider, actionDispatcherProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, paymentDialogManagerProvider, orderDialogManagerProvider, locationDialogManagerProvider, appDialogManagerProvider);
  }

  @Override
  public void injectMembers(EcommerceBaseFragment<V> instance) {
    // Base-fragment fields are set first, then the ecommerce ones. If any get() throws, the fields
    // set before it keep their values and the later ones stay unset.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    // The five fields from here on belong to EcommerceBaseFragment and are written by the helpers
    // below instead of the base-fragment injector.
    injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectPaymentDialogManager(instance, paymentDialogManagerProvider.get());
    injectOrderDialogManager(instance, orderDialogManagerProvider.get());
    injectLocationDialogManager(instance, locationDialogManagerProvider.get());
    injectAppDialogManager(instance, appDialogManagerProvider.get());
  }

  public static <V extends ViewBinding> void injectEcommerceDialogManager(
      EcommerceBaseFragment<V> instance, EcommerceDialogManager ecommerceDialogManager) {
    // This is a direct field write with no null check, so passing null leaves the field null.
    instance.ecommerceDialogManager = ecommerceDialogManager;
  }

  public static <V extends ViewBinding> void injectPaymentDialogManager(
      EcommerceBaseFragment<V> instance, PaymentDialogManager paymentDialogManager) {
    instance.paymentDialogManager = paymentDialogManager;
  }

  public static <V extends ViewBinding> void injectOrderDialogManager(
      EcommerceBaseFragment<V> instance, OrderDialogManager orderDialogManager) {
    instance.orderDialogManager = orderDialogManager;
  }

  public static <V extends ViewBinding> void injectLocationDialogManager(
      EcommerceBaseFragment<V> instance, LocationDialogManager locationDialogManager) {
    instance.locationDialogManager = locationDialogManager;
  }

  public static <V extends ViewBinding> void injectAppDialogManager(
      EcommerceBaseFragment<V> instance, AppDialogManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }
}
