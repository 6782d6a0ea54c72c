/*
 * Builds the restaurant pickup view model for Dagger from four providers: pending order use case,
 * strings, analytics and saved state. Each get() call asks every provider for a value and hands
 * the four values to the view model constructor in that fixed order. The static create() wraps a
 * set of providers in a new factory, and newInstance() builds the view model directly from values
 * a caller already holds.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.restaurant;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpRestaurantViewModel_Factory implements Factory<PickUpRestaurantViewModel> {
  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Read only inside get(), so each view model built receives whatever handle this provider yields
   * at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickUpRestaurantViewModel_Factory(
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickUpRestaurantViewModel get() {
    // Argument order must match the view model constructor: pending order use case, strings,
    // analytics, then saved state. No value is checked for null here before it reaches the
    // constructor.
    return newInstance(getPendingOrderProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * No provider is called here; values are only requested later, when get() runs on the returned
   * factory.
   */
  public static PickUpRestaurantViewModel_Factory create(
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickUpRestaurantViewModel_Factory(getPendingOrderProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  public static PickUpRestaurantViewModel newInstance(GetPendingOrderUseCase getPendingOrder,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new PickUpRestaurantViewModel(getPendingOrder, stringsProvider, analyticsManager, savedStateHandle);
  }
}
