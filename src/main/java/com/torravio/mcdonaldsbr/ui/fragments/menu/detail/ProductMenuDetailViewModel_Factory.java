/*
 * Builds ProductMenuDetailViewModel objects. Each get() resolves four providers and passes the
 * results to newInstance, which calls the constructor. Its inputs are the detail use case, a
 * StringsProvider, an AnalyticsManager and a SavedStateHandle. create() wires the providers.
 * newInstance serves callers that already hold the values.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.detail;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductDetailUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductMenuDetailViewModel_Factory implements Factory<ProductMenuDetailViewModel> {
  /**
   * Holding providers defers resolution until get() is called.
   */
  private final Provider<GetMenuProductDetailUseCase> getDetailProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The SavedStateHandle is resolved per get() like the other dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductMenuDetailViewModel_Factory(
      Provider<GetMenuProductDetailUseCase> getDetailProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getDetailProvider = getDetailProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductMenuDetailViewModel get() {
    // A new view model is built on every call; the argument order must match newInstance.
    return newInstance(getDetailProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductMenuDetailViewModel_Factory create(
      Provider<GetMenuProductDetailUseCase> getDetailProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores the providers without calling any of them.
    return new ProductMenuDetailViewModel_Factory(getDetailProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  public static ProductMenuDetailViewModel newInstance(GetMenuProductDetailUseCase getDetail,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    // Forwards the four arguments unchanged to the constructor.
    return new ProductMenuDetailViewModel(getDetail, stringsProvider, analyticsManager, savedStateHandle);
  }
}
