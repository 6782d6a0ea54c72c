/*
 * Builds ProductNutritionalInfoViewModel instances for Dagger. The constructor stores four
 * providers. Each get call pulls one value from every provider and passes them to the view model
 * constructor through newInstance. create is the static entry point for wiring the factory.
 * newInstance can also be called directly when the dependencies are already resolved.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductDetailUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNutritionalInfoViewModel_Factory implements Factory<ProductNutritionalInfoViewModel> {
  private final Provider<GetMenuProductDetailUseCase> getDetailProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductNutritionalInfoViewModel_Factory(
      Provider<GetMenuProductDetailUseCase> getDetailProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getDetailProvider = getDetailProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductNutritionalInfoViewModel get() {
    // The providers are read again on every call, so each call returns a new view model. Whether
    // the dependencies inside it are shared depends on how each provider is scoped. An exception
    // from any provider stops the call before the view model is built.
    return newInstance(getDetailProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductNutritionalInfoViewModel_Factory create(
      Provider<GetMenuProductDetailUseCase> getDetailProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductNutritionalInfoViewModel_Factory(getDetailProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the view model constructor; get
   * goes through here too.
   */
  public static ProductNutritionalInfoViewModel newInstance(GetMenuProductDetailUseCase getDetail,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new ProductNutritionalInfoViewModel(getDetail, stringsProvider, analyticsManager, savedStateHandle);
  }
}
