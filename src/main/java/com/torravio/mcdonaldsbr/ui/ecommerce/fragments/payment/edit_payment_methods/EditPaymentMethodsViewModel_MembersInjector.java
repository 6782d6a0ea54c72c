/*
 * Sets two members of an existing EditPaymentMethodsViewModel: an error manager factory declared
 * in BaseCheckoutViewModelWithActions and a var storage factory declared in
 * BasePaymentMethodsViewModelWithActions. It keeps both providers and calls them each time
 * injectMembers runs, handing each value to the injector of the base class that declares the
 * member. It performs the same two steps that EditPaymentMethodsViewModel_Factory.get() runs after
 * construction, so it is the way to finish an instance built through newInstance().
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade.CheckoutViewModelVarStorageFactory;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions_MembersInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.CheckoutErrorManagerFactory;
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPaymentMethodsViewModel_MembersInjector implements MembersInjector<EditPaymentMethodsViewModel> {
  private final Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider;

  private final Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider;

  public EditPaymentMethodsViewModel_MembersInjector(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    this.errorManagerFactoryProvider = errorManagerFactoryProvider;
    this.checkoutViewModelVarStorageFactoryProvider = checkoutViewModelVarStorageFactoryProvider;
  }

  /**
   * Every call returns a new injector that holds the providers it is given.
   */
  public static MembersInjector<EditPaymentMethodsViewModel> create(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    return new EditPaymentMethodsViewModel_MembersInjector(errorManagerFactoryProvider, checkoutViewModelVarStorageFactoryProvider);
  }

  /**
   * The instance must already be constructed. A fresh value is taken from each provider on every
   * call, so injecting the same instance twice replaces both members.
   */
  @Override
  public void injectMembers(EditPaymentMethodsViewModel instance) {
    // The error manager factory is set before the var storage factory, in the same order that
    // EditPaymentMethodsViewModel_Factory.get() uses.
    BaseCheckoutViewModelWithActions_MembersInjector.injectErrorManagerFactory(instance, errorManagerFactoryProvider.get());
    BasePaymentMethodsViewModelWithActions_MembersInjector.injectCheckoutViewModelVarStorageFactory(instance, checkoutViewModelVarStorageFactoryProvider.get());
  }
}
