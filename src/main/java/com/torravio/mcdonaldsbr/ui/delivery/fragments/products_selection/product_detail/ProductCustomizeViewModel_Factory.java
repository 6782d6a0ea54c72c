/*
 * Builds a ProductCustomizeViewModel for Dagger from four providers. The constructor and create()
 * only store the providers, so nothing is resolved until get() runs. Each get() pulls a value from
 * every provider in constructor order and hands them to newInstance, which calls the view-model
 * constructor. Every call therefore yields a new view model rather than a shared one.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCustomizeViewModel_Factory implements Factory<ProductCustomizeViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductCustomizeViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.stringsProvider = stringsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductCustomizeViewModel get() {
    // Every call resolves all four providers again and constructs a new view model; the factory
    // itself caches nothing between calls.
    return newInstance(analyticsManagerProvider.get(), getDeliveryStateProvider.get(), stringsProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductCustomizeViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static equivalent of the constructor: it stores the four providers without querying any of
    // them.
    return new ProductCustomizeViewModel_Factory(analyticsManagerProvider, getDeliveryStateProvider, stringsProvider, savedStateHandleProvider);
  }

  public static ProductCustomizeViewModel newInstance(AnalyticsManager analyticsManager,
      GetDeliveryStateUseCase getDeliveryState, StringsProvider stringsProvider,
      SavedStateHandle savedStateHandle) {
    // Builds the view model directly from dependencies already in hand, bypassing the providers
    // entirely.
    return new ProductCustomizeViewModel(analyticsManager, getDeliveryState, stringsProvider, savedStateHandle);
  }
}
