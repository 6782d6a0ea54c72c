/*
 * Builds PickUpParkingViewModel instances from four providers: the order pick-up use case, the
 * strings provider, the analytics manager and a SavedStateHandle. The constructor and create only
 * keep the providers. Each get call resolves all four and passes them to newInstance, which calls
 * the view model constructor, so every get yields a new view model.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.orders.OrderPickUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpParkingViewModel_Factory implements Factory<PickUpParkingViewModel> {
  /**
   * Each field holds a provider rather than a resolved value, so every dependency is fetched again
   * on each get call.
   */
  private final Provider<OrderPickUpUseCase> orderPickUpProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickUpParkingViewModel_Factory(Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderPickUpProvider = orderPickUpProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves the providers in constructor order: order pick-up use case, strings provider,
   * analytics manager, saved state handle. If any provider throws, no view model is built.
   */
  @Override
  public PickUpParkingViewModel get() {
    return newInstance(orderPickUpProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static PickUpParkingViewModel_Factory create(
      Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickUpParkingViewModel_Factory(orderPickUpProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without providers;
   * get uses it too, so both paths call the same constructor.
   */
  public static PickUpParkingViewModel newInstance(OrderPickUpUseCase orderPickUp,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new PickUpParkingViewModel(orderPickUp, stringsProvider, analyticsManager, savedStateHandle);
  }
}
