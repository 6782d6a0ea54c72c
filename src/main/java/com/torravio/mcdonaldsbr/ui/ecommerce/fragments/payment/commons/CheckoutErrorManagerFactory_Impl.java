/*
 * Adapts CheckoutErrorManager_Factory to the CheckoutErrorManagerFactory interface, so callers
 * pass only the per-screen values (the parent view model delegate and two callbacks) while the
 * injected dependencies come from the wrapped factory.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons;

import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.ViewModelActionsDelegate;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutErrorManagerFactory_Impl<S, I> implements CheckoutErrorManagerFactory<S, I> {
  private final CheckoutErrorManager_Factory<S, I> delegateFactory;

  CheckoutErrorManagerFactory_Impl(CheckoutErrorManager_Factory<S, I> delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutErrorManager<S, I> create(
      ViewModelActionsDelegate<S, I, BaseCheckoutViewModelWithActions.UiPaymentAction> parentVm,
      Function0<String> getOrderId, Function0<Unit> refreshCreatedOrder) {
    // Reorders the caller's arguments to match get, which takes the view model delegate last
    // instead of first.
    return delegateFactory.get(getOrderId, refreshCreatedOrder, parentVm);
  }

  public static <S, I> Provider<CheckoutErrorManagerFactory<S, I>> create(
      CheckoutErrorManager_Factory<S, I> delegateFactory) {
    // Wraps one adapter in a provider, so every request for the provider returns that same adapter
    // object.
    return InstanceFactory.create(new CheckoutErrorManagerFactory_Impl<S, I>(delegateFactory));
  }
}
