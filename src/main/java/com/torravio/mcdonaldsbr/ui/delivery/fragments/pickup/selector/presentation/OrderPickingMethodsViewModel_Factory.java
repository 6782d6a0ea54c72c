/*
 * Builds OrderPickingMethodsViewModel objects from five dependency providers. The constructor
 * stores the providers, and get resolves them and forwards the values to newInstance, which calls
 * the view model constructor in the same order. create wraps the constructor, and newInstance can
 * be used directly when the dependencies are already resolved.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPermittedAreasUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPickingMethodsViewModel_Factory implements Factory<OrderPickingMethodsViewModel> {
  private final Provider<OrderPickUpUseCase> orderPickUpProvider;

  private final Provider<GetPermittedAreasUseCase> getPermittedAreasProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * SavedStateHandle is resolved like the other dependencies, so whatever backs this provider must
   * be able to produce a handle at the moment get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderPickingMethodsViewModel_Factory(Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<GetPermittedAreasUseCase> getPermittedAreasProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Providers are only stored here and none is resolved until get, so construction cannot fail
    // on a missing dependency value.
    this.orderPickUpProvider = orderPickUpProvider;
    this.getPermittedAreasProvider = getPermittedAreasProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all five providers on each call and returns a new instance every time.
   */
  @Override
  public OrderPickingMethodsViewModel get() {
    return newInstance(orderPickUpProvider.get(), getPermittedAreasProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderPickingMethodsViewModel_Factory create(
      Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<GetPermittedAreasUseCase> getPermittedAreasProvider, Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderPickingMethodsViewModel_Factory(orderPickUpProvider, getPermittedAreasProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  /**
   * All five parameter types differ, so passing arguments in the wrong order fails to compile.
   * Adding a constructor parameter to the view model needs a matching field, constructor argument,
   * create argument and get call here.
   */
  public static OrderPickingMethodsViewModel newInstance(OrderPickUpUseCase orderPickUp,
      GetPermittedAreasUseCase getPermittedAreas,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new OrderPickingMethodsViewModel(orderPickUp, getPermittedAreas, stringsProvider, analyticsManager, savedStateHandle);
  }
}
