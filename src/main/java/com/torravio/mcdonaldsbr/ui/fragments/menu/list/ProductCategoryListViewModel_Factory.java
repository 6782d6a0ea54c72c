/*
 * Builds ProductCategoryListViewModel objects. Each get() resolves the category use case, a
 * PreferencesHandler, a StringsProvider and an AnalyticsManager, then passes them to newInstance,
 * which calls the constructor. Unlike the combo and detail factories in the same menu package, no
 * SavedStateHandle is taken. create() wires the providers, and newInstance builds directly from
 * values.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.list;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductCategoriesUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCategoryListViewModel_Factory implements Factory<ProductCategoryListViewModel> {
  private final Provider<GetMenuProductCategoriesUseCase> getMenuCategoriesProvider;

  /**
   * The PreferencesHandler provider is consulted only when get() runs.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Providers are kept rather than values, so lookup waits until get().
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductCategoryListViewModel_Factory(
      Provider<GetMenuProductCategoriesUseCase> getMenuCategoriesProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getMenuCategoriesProvider = getMenuCategoriesProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductCategoryListViewModel get() {
    // Each call builds a fresh view model. Arguments must keep the order of newInstance: use case,
    // preferences, strings, analytics.
    return newInstance(getMenuCategoriesProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  public static ProductCategoryListViewModel_Factory create(
      Provider<GetMenuProductCategoriesUseCase> getMenuCategoriesProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Stores the four providers without resolving them.
    return new ProductCategoryListViewModel_Factory(getMenuCategoriesProvider, preferencesHandlerProvider, stringsProvider, analyticsManagerProvider);
  }

  public static ProductCategoryListViewModel newInstance(
      GetMenuProductCategoriesUseCase getMenuCategories, PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager) {
    // Passes the arguments directly to the constructor, without null checks.
    return new ProductCategoryListViewModel(getMenuCategories, preferencesHandler, stringsProvider, analyticsManager);
  }
}
