/*
 * Performs field injection on an already constructed CheckoutViewModel. The constructor only
 * stores three providers. injectMembers then takes one value from each provider. It hands the
 * first two values to static helpers of the superclass injectors and sets the class's own
 * analytics factory field last. Because the helper methods are static, other injectors can reuse
 * them to set a single field without building this object.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade.CheckoutViewModelVarStorageFactory;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions_MembersInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.CheckoutErrorManagerFactory;
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions_MembersInjector;
import com.norvevex.mcdonalds.payments_ui.ui.checkout.handlers.analytics.CheckoutAnalyticsHandlerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutViewModel_MembersInjector implements MembersInjector<CheckoutViewModel> {
  private final Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider;

  private final Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider;

  private final Provider<CheckoutAnalyticsHandlerFactory> checkoutAnalyticsHandlerFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public CheckoutViewModel_MembersInjector(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider,
      Provider<CheckoutAnalyticsHandlerFactory> checkoutAnalyticsHandlerFactoryProvider) {
    this.errorManagerFactoryProvider = errorManagerFactoryProvider;
    this.checkoutViewModelVarStorageFactoryProvider = checkoutViewModelVarStorageFactoryProvider;
    this.checkoutAnalyticsHandlerFactoryProvider = checkoutAnalyticsHandlerFactoryProvider;
  }

  public static MembersInjector<CheckoutViewModel> create(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider,
      Provider<CheckoutAnalyticsHandlerFactory> checkoutAnalyticsHandlerFactoryProvider) {
    return new CheckoutViewModel_MembersInjector(errorManagerFactoryProvider, checkoutViewModelVarStorageFactoryProvider, checkoutAnalyticsHandlerFactoryProvider);
  }

  /**
   * Every call invokes get on all three providers, so whether two injected view models share an
   * instance depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(CheckoutViewModel instance) {
    // The error manager factory is typed on the base class's UiState and UiIntent, so it is
    // assigned through the BaseCheckoutViewModelWithActions injector rather than here.
    BaseCheckoutViewModelWithActions_MembersInjector.injectErrorManagerFactory(instance, errorManagerFactoryProvider.get());
    // The var storage factory is assigned through the BasePaymentMethodsViewModelWithActions
    // injector helper instead of by a direct write in this class.
    BasePaymentMethodsViewModelWithActions_MembersInjector.injectCheckoutViewModelVarStorageFactory(instance, checkoutViewModelVarStorageFactoryProvider.get());
    injectCheckoutAnalyticsHandlerFactory(instance, checkoutAnalyticsHandlerFactoryProvider.get());
  }

  public static void injectCheckoutAnalyticsHandlerFactory(CheckoutViewModel instance,
      CheckoutAnalyticsHandlerFactory checkoutAnalyticsHandlerFactory) {
    // Direct assignment requires this field to be visible from this package, so it cannot be made
    // private.
    instance.checkoutAnalyticsHandlerFactory = checkoutAnalyticsHandlerFactory;
  }
}
