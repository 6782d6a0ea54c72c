/*
 * Builds ProductDetailLiteViewModel instances for Dagger from six dependency providers. The
 * factory keeps one Provider per constructor argument. On each get() it asks every provider for a
 * value and hands the results to newInstance, which calls the view model constructor. The static
 * create() method wires the providers in, while newInstance() can also be called directly with
 * ready objects, skipping the providers.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailLiteViewModel_Factory implements Factory<ProductDetailLiteViewModel> {
  /**
   * Providers are stored instead of values so that no dependency is resolved until get() runs, and
   * each get() asks every provider exactly once.
   */
  private final Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetCartItemUseCase> getCartItemProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailLiteViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.getProductProvider = getProductProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getCartItemProvider = getCartItemProvider;
    this.stringsProvider = stringsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailLiteViewModel get() {
    // Java evaluates these provider calls left to right. The six results must line up with the
    // parameter order that newInstance passes to the view model constructor.
    return newInstance(getConfigurationProvider.get(), getProductProvider.get(), analyticsManagerProvider.get(), getCartItemProvider.get(), stringsProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailLiteViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is resolved until get() is called on the returned
    // factory.
    return new ProductDetailLiteViewModel_Factory(getConfigurationProvider, getProductProvider, analyticsManagerProvider, getCartItemProvider, stringsProvider, savedStateHandleProvider);
  }

  public static ProductDetailLiteViewModel newInstance(
      GetEcommerceConfigurationUseCase getConfiguration, GetProductUseCase getProduct,
      AnalyticsManager analyticsManager, GetCartItemUseCase getCartItem,
      StringsProvider stringsProvider, SavedStateHandle savedStateHandle) {
    // Argument order must match the ProductDetailLiteViewModel constructor; get() routes through
    // this method so both paths build the object the same way.
    return new ProductDetailLiteViewModel(getConfiguration, getProduct, analyticsManager, getCartItem, stringsProvider, savedStateHandle);
  }
}
