/*
 * Adapts CheckoutViewModelVarStorage_Factory to the CheckoutViewModelVarStorageFactory interface.
 * Callers supply the four runtime values, which are the order args, coroutine scope, state flow
 * and state setter, while the delegate fills in the injected use cases. The static create wraps
 * one adapter in an InstanceFactory, so every get on the returned provider yields that same
 * adapter.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class CheckoutViewModelVarStorageFactory_Impl implements CheckoutViewModelVarStorageFactory {
  private final CheckoutViewModelVarStorage_Factory delegateFactory;

  CheckoutViewModelVarStorageFactory_Impl(CheckoutViewModelVarStorage_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutViewModelVarStorage create(OrderDetailArgs args, CoroutineScope viewModelScope,
      StateFlow<BaseCheckoutViewModelWithActions.UiState> state,
      Function1<? super BaseCheckoutViewModelWithActions.UiState, Unit> setState) {
    // Forwards all four arguments unchanged and in the same order, so the delegate resolves fresh
    // use cases on each call.
    return delegateFactory.get(args, viewModelScope, state, setState);
  }

  public static Provider<CheckoutViewModelVarStorageFactory> create(
      CheckoutViewModelVarStorage_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutViewModelVarStorageFactory_Impl(delegateFactory));
  }
}
