/*
 * Builds ProductCustomizeViewModel instances for Dagger by holding one Provider for each of the
 * five constructor dependencies. The constructor and create only store the providers. Each get
 * call resolves all of them and hands the values to newInstance, which calls the view model
 * constructor directly. Nothing is cached here, so every get yields a new view model, and whether
 * a dependency is shared depends on the scope of its own provider.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCustomizeViewModel_Factory implements Factory<ProductCustomizeViewModel> {
  /**
   * Providers are kept instead of instances, so no dependency is resolved until get runs.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductCustomizeViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getUserProvider = getUserProvider;
    this.stringsProvider = stringsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductCustomizeViewModel get() {
    // Resolves all five providers again on every call, in constructor order, so each view model
    // receives whatever the providers yield at that moment. If any provider throws, no view model
    // is created.
    return newInstance(analyticsManagerProvider.get(), getDeliveryStateProvider.get(), getUserProvider.get(), stringsProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductCustomizeViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to the constructor; it performs no validation or caching of the providers it
    // wraps.
    return new ProductCustomizeViewModel_Factory(analyticsManagerProvider, getDeliveryStateProvider, getUserProvider, stringsProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers,
   * using the same argument order as get.
   */
  public static ProductCustomizeViewModel newInstance(AnalyticsManager analyticsManager,
      GetDeliveryStateUseCase getDeliveryState, RetrieveUserUseCase getUser,
      StringsProvider stringsProvider, SavedStateHandle savedStateHandle) {
    return new ProductCustomizeViewModel(analyticsManager, getDeliveryState, getUser, stringsProvider, savedStateHandle);
  }
}
