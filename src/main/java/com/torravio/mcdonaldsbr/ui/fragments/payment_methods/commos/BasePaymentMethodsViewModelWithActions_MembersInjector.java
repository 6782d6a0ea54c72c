/*
 * Fills the two injectable fields of a BasePaymentMethodsViewModelWithActions after the object has
 * been constructed, taking one value from each held Provider per call. injectMembers first hands
 * the error manager factory to the parent class's static injector helper, then sets the var
 * storage factory directly. One injector therefore covers fields declared on both the parent and
 * this class. The static create and inject helpers let other wiring code build the injector, or
 * set a single field, without needing an instance of it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade.CheckoutViewModelVarStorageFactory;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions_MembersInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.CheckoutErrorManagerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePaymentMethodsViewModelWithActions_MembersInjector implements MembersInjector<BasePaymentMethodsViewModelWithActions> {
  /**
   * Typed with the parent's UiState and UiIntent rather than payment-method-specific types,
   * because the field it feeds is declared on BaseCheckoutViewModelWithActions.
   */
  private final Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider;

  private final Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider;

  public BasePaymentMethodsViewModelWithActions_MembersInjector(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    this.errorManagerFactoryProvider = errorManagerFactoryProvider;
    this.checkoutViewModelVarStorageFactoryProvider = checkoutViewModelVarStorageFactoryProvider;
  }

  public static MembersInjector<BasePaymentMethodsViewModelWithActions> create(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    return new BasePaymentMethodsViewModelWithActions_MembersInjector(errorManagerFactoryProvider, checkoutViewModelVarStorageFactoryProvider);
  }

  @Override
  public void injectMembers(BasePaymentMethodsViewModelWithActions instance) {
    // The parent's field is set first, then this class's own field; each Provider.get runs once
    // per injection, so an unscoped provider gives every view model its own object.
    BaseCheckoutViewModelWithActions_MembersInjector.injectErrorManagerFactory(instance, errorManagerFactoryProvider.get());
    injectCheckoutViewModelVarStorageFactory(instance, checkoutViewModelVarStorageFactoryProvider.get());
  }

  /**
   * Writes the field directly, so that field cannot be private; no null check is made on the
   * value.
   */
  public static void injectCheckoutViewModelVarStorageFactory(
      BasePaymentMethodsViewModelWithActions instance,
      CheckoutViewModelVarStorageFactory checkoutViewModelVarStorageFactory) {
    instance.checkoutViewModelVarStorageFactory = checkoutViewModelVarStorageFactory;
  }
}
