/*
 * Constructs a new CheckoutAnalyticsHandler each time get(scope) is called, combining the caller's
 * CoroutineScope with four dependencies drawn from providers. Because its get takes the scope as
 * an argument, it implements no provider interface, and CheckoutAnalyticsHandlerFactory_Impl wraps
 * it to expose that argument.
 */
package com.norvevex.mcdonalds.payments_ui.ui.checkout.handlers.analytics;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutAnalyticsHandler_Factory {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  /**
   * Supplies a GetEcommerceStateUseCase, which is passed to the handler as its getDeliveryState
   * argument.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  public CheckoutAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.screenViewEventProvider = screenViewEventProvider;
  }

  /**
   * All four providers are queried on every call, in declaration order, before the handler is
   * built; the scope is passed through unchanged and comes first among the constructor arguments.
   */
  public CheckoutAnalyticsHandler get(CoroutineScope viewModelScope) {
    return newInstance(viewModelScope, analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), screenViewEventProvider.get());
  }

  public static CheckoutAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider) {
    return new CheckoutAnalyticsHandler_Factory(analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, screenViewEventProvider);
  }

  /**
   * Static so a handler can be built from already resolved dependencies without any providers; the
   * argument order mirrors the handler's constructor.
   */
  public static CheckoutAnalyticsHandler newInstance(CoroutineScope viewModelScope,
      AnalyticsManager analyticsManager, RetrieveUserUseCase getUser,
      GetEcommerceStateUseCase getDeliveryState, SendScreenViewEventUseCase screenViewEvent) {
    return new CheckoutAnalyticsHandler(viewModelScope, analyticsManager, getUser, getDeliveryState, screenViewEvent);
  }
}
