/*
 * Supplies PickUpTableViewModel instances to the dependency graph from seven providers, one per
 * constructor parameter, including the order pick-up use case. The graph obtains the factory
 * through create, then calls get whenever a ViewModel is requested. get resolves all seven
 * providers in constructor order and passes the values to newInstance. The factory keeps no
 * ViewModel, so each get constructs a new one, while sharing of the injected use cases is governed
 * by each provider's scope.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpTableViewModel_Factory implements Factory<PickUpTableViewModel> {
  /**
   * Provider fields defer resolution to get and are read on every call, never cached.
   */
  private final Provider<OrderPickUpUseCase> orderPickUpProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Assigns the providers as given, without null checks; a null provider surfaces only as an
   * exception when get runs.
   */
  public PickUpTableViewModel_Factory(Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.orderPickUpProvider = orderPickUpProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public PickUpTableViewModel get() {
    // Argument order must match newInstance: order pick-up, strings, analytics, user, ecommerce
    // state, saved state, screen-view event.
    return newInstance(orderPickUpProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Static factory method used to wire the graph; each call allocates a new factory.
   */
  public static PickUpTableViewModel_Factory create(
      Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new PickUpTableViewModel_Factory(orderPickUpProvider, stringsProvider, analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, savedStateHandleProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Builds the ViewModel from concrete values, bypassing providers, for callers that resolve
   * dependencies themselves.
   */
  public static PickUpTableViewModel newInstance(OrderPickUpUseCase orderPickUp,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager, RetrieveUserUseCase getUser,
      GetEcommerceStateUseCase getDeliveryState, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new PickUpTableViewModel(orderPickUp, stringsProvider, analyticsManager, getUser, getDeliveryState, savedStateHandle, screenViewEventUseCase);
  }
}
