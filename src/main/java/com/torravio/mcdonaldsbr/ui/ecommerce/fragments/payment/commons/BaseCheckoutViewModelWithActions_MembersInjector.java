/*
 * Sets the error-manager factory on a checkout view model after the view model is built, as a
 * Dagger members injector. The provider is kept and read on every injectMembers call, so each
 * instance gets whatever the provider yields at that moment. The factory's type arguments are
 * fixed to UiState and UiIntent themselves, not to the view model's S and I, so one field type
 * serves every subclass.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of BaseCheckoutViewModelWithActions: the factory of its error manager.
 */
public final class BaseCheckoutViewModelWithActions_MembersInjector<S extends BaseCheckoutViewModelWithActions.UiState, I extends BaseCheckoutViewModelWithActions.UiIntent, A extends BaseCheckoutViewModelWithActions.UiPaymentAction> implements MembersInjector<BaseCheckoutViewModelWithActions<S, I, A>> {
  private final Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider;

  public BaseCheckoutViewModelWithActions_MembersInjector(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider) {
    this.errorManagerFactoryProvider = errorManagerFactoryProvider;
  }

  public static <S extends BaseCheckoutViewModelWithActions.UiState, I extends BaseCheckoutViewModelWithActions.UiIntent, A extends BaseCheckoutViewModelWithActions.UiPaymentAction> MembersInjector<BaseCheckoutViewModelWithActions<S, I, A>> create(
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider) {
    return new BaseCheckoutViewModelWithActions_MembersInjector<S, I, A>(errorManagerFactoryProvider);
  }

  @Override
  public void injectMembers(BaseCheckoutViewModelWithActions<S, I, A> instance) {
    // Reads the provider once per injection and hands the result to the static setter below.
    injectErrorManagerFactory(instance, errorManagerFactoryProvider.get());
  }

  /**
   * Static so that the injectors of subclasses set this field the same way. The field is assigned
   * directly, so it must not be private.
   */
  public static void injectErrorManagerFactory(BaseCheckoutViewModelWithActions<?, ?, ?> instance,
      CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent> errorManagerFactory) {
    instance.errorManagerFactory = errorManagerFactory;
  }
}
