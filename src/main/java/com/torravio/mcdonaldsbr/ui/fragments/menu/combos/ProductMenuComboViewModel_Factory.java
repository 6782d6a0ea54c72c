/*
 * Builds ProductMenuComboViewModel objects for Dagger. The factory holds four javax.inject
 * providers; each get() pulls one value from every provider and hands them to newInstance, which
 * calls the view model constructor. create() is the static way to wire the providers. newInstance
 * lets code that already holds the four values build the view model without any providers.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductCombosUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductMenuComboViewModel_Factory implements Factory<ProductMenuComboViewModel> {
  /**
   * Providers are stored instead of resolved values, so nothing is looked up until get() runs.
   */
  private final Provider<GetMenuProductCombosUseCase> getCombosProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The SavedStateHandle comes from its provider like the other three arguments.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductMenuComboViewModel_Factory(
      Provider<GetMenuProductCombosUseCase> getCombosProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCombosProvider = getCombosProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductMenuComboViewModel get() {
    // Every call resolves all four providers and constructs a new view model. The order of
    // arguments must match newInstance and the constructor.
    return newInstance(getCombosProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductMenuComboViewModel_Factory create(
      Provider<GetMenuProductCombosUseCase> getCombosProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the given providers; none of them is called here.
    return new ProductMenuComboViewModel_Factory(getCombosProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  public static ProductMenuComboViewModel newInstance(GetMenuProductCombosUseCase getCombos,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    // Passes the values straight through, with no null checks of its own.
    return new ProductMenuComboViewModel(getCombos, stringsProvider, analyticsManager, savedStateHandle);
  }
}
