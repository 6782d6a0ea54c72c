/*
 * Builds the table pickup view model for Dagger from four providers: order pickup use case,
 * strings, analytics and saved state. Each get() call asks every provider for a value and hands
 * the four values to the view model constructor in that fixed order. The static create() wraps a
 * set of providers in a new factory, and newInstance() builds the view model directly from values
 * a caller already holds.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.orders.OrderPickUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpTableViewModel_Factory implements Factory<PickUpTableViewModel> {
  private final Provider<OrderPickUpUseCase> orderPickUpProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickUpTableViewModel_Factory(Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderPickUpProvider = orderPickUpProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickUpTableViewModel get() {
    // Argument order must match the view model constructor: order pickup use case, strings,
    // analytics, then saved state. No value is checked for null before it reaches the constructor.
    return newInstance(orderPickUpProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The providers are only stored here; none is asked for a value until get() runs.
   */
  public static PickUpTableViewModel_Factory create(
      Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickUpTableViewModel_Factory(orderPickUpProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  public static PickUpTableViewModel newInstance(OrderPickUpUseCase orderPickUp,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new PickUpTableViewModel(orderPickUp, stringsProvider, analyticsManager, savedStateHandle);
  }
}
