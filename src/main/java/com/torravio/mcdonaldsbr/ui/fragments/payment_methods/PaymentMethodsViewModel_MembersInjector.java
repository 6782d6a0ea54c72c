/*
 * Sets the two post-construction members of an existing PaymentMethodsViewModel: the checkout
 * error manager factory and the var storage factory. It holds a provider for each. On
 * injectMembers it fetches a value from both providers and hands them to the base-class injectors
 * in a fixed order. That order is the same one PaymentMethodsViewModel_Factory follows right after
 * construction.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade.CheckoutViewModelVarStorageFactory;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions_MembersInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.CheckoutErrorManagerFactory;
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodsViewModel_MembersInjector implements MembersInjector<PaymentMethodsViewModel> {
  // Provider for the error manager factory, typed to the checkout base UiState and UiIntent; it is
  // read again on every injectMembers call.
  private final Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider;

  private final Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider;

  public PaymentMethodsViewModel_MembersInjector(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    this.errorManagerFactoryProvider = errorManagerFactoryProvider;
    this.checkoutViewModelVarStorageFactoryProvider = checkoutViewModelVarStorageFactoryProvider;
  }

  // Returns the injector under the MembersInjector interface; no provider is touched until
  // injectMembers runs.
  public static MembersInjector<PaymentMethodsViewModel> create(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    return new PaymentMethodsViewModel_MembersInjector(errorManagerFactoryProvider, checkoutViewModelVarStorageFactoryProvider);
  }

  // Calling this twice on one instance fetches from both providers again and passes the new values
  // in.
  @Override
  public void injectMembers(PaymentMethodsViewModel instance) {
    // The error manager factory goes first; if its provider throws, the var storage factory is
    // left unset.
    BaseCheckoutViewModelWithActions_MembersInjector.injectErrorManagerFactory(instance, errorManagerFactoryProvider.get());
    BasePaymentMethodsViewModelWithActions_MembersInjector.injectCheckoutViewModelVarStorageFactory(instance, checkoutViewModelVarStorageFactoryProvider.get());
  }
}
