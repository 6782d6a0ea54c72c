/*
 * Builds a ProductDetailViewModel for Dagger from eight providers covering restaurant selection,
 * delivery state, cart creation and items, product lookup, analytics and saved state. The
 * providers are only stored at construction. Each get() resolves all eight and passes them through
 * newInstance to the view-model constructor, so every call produces a new view model. create() and
 * newInstance are static counterparts of the constructor and of get(), for callers holding
 * providers or ready dependencies respectively.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.cart.AddCartItemUseCase;
import com.torravio.usecases.delivery.cart.CreateCartUseCase;
import com.torravio.usecases.delivery.cart.GetCartItemUseCase;
import com.torravio.usecases.delivery.products.GetProductUseCase;
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * Fields are held as providers rather than instances, so resolution is deferred until get()
   * runs, once per view model built.
   */
  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<CreateCartUseCase> createCartProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<GetCartItemUseCase> getCartItemProvider;

  private final Provider<AddCartItemUseCase> addCartItemProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailViewModel_Factory(
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<CreateCartUseCase> createCartProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only references are stored here; no provider is queried until get() is called.
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.createCartProvider = createCartProvider;
    this.getProductProvider = getProductProvider;
    this.getCartItemProvider = getCartItemProvider;
    this.addCartItemProvider = addCartItemProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Argument order follows the constructor: getSelectedRestaurant, getDeliveryState, createCart,
    // getProduct, getCartItem, addCartItem, analyticsManager, savedStateHandle. The eight types
    // all differ, so a swapped argument fails to compile rather than misrouting a dependency
    // silently.
    return newInstance(getSelectedRestaurantProvider.get(), getDeliveryStateProvider.get(), createCartProvider.get(), getProductProvider.get(), getCartItemProvider.get(), addCartItemProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<CreateCartUseCase> createCartProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static equivalent of the constructor; it stores the eight providers without resolving any of
    // them.
    return new ProductDetailViewModel_Factory(getSelectedRestaurantProvider, getDeliveryStateProvider, createCartProvider, getProductProvider, getCartItemProvider, addCartItemProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  public static ProductDetailViewModel newInstance(
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      GetDeliveryStateUseCase getDeliveryState, CreateCartUseCase createCart,
      GetProductUseCase getProduct, GetCartItemUseCase getCartItem,
      AddCartItemUseCase addCartItem, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    // Builds the view model straight from ready dependencies, skipping the providers and their
    // per-call resolution.
    return new ProductDetailViewModel(getSelectedRestaurant, getDeliveryState, createCart, getProduct, getCartItem, addCartItem, analyticsManager, savedStateHandle);
  }
}
