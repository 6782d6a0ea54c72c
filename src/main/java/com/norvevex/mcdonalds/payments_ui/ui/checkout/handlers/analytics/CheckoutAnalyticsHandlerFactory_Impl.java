/*
 * Lets callers build a CheckoutAnalyticsHandler for a CoroutineScope they supply at runtime:
 * create(scope) forwards the scope to CheckoutAnalyticsHandler_Factory, which adds the remaining
 * dependencies.
 */
package com.norvevex.mcdonalds.payments_ui.ui.checkout.handlers.analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutAnalyticsHandlerFactory_Impl implements CheckoutAnalyticsHandlerFactory {
  private final CheckoutAnalyticsHandler_Factory delegateFactory;

  CheckoutAnalyticsHandlerFactory_Impl(CheckoutAnalyticsHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutAnalyticsHandler create(CoroutineScope viewModelScope) {
    return delegateFactory.get(viewModelScope);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get() on the returned Provider yields that
   * same Impl object.
   */
  public static Provider<CheckoutAnalyticsHandlerFactory> create(
      CheckoutAnalyticsHandler_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutAnalyticsHandlerFactory_Impl(delegateFactory));
  }
}
