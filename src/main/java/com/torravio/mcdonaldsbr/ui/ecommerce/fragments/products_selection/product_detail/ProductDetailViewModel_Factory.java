/*
 * Builds ProductDetailViewModel instances for Dagger from twelve dependencies. These cover
 * e-commerce configuration, the selected restaurant, delivery state, pending orders, cart
 * creation, product lookup, reading and adding cart items, analytics, user retrieval, string
 * resources and a SavedStateHandle. The constructor and create only store one Provider per
 * dependency. get resolves every provider on each call and passes the values to newInstance, which
 * invokes the view model constructor in the same parameter order. Nothing is cached, so each get
 * returns a new view model, and any sharing of dependencies comes from the providers' own scopes.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.cart.AddCartItemUseCase;
import com.torravio.usecases.delivery.cart.CreateCartUseCase;
import com.torravio.usecases.delivery.cart.GetCartItemUseCase;
import com.torravio.usecases.delivery.orders.GetPendingOrderListUseCase;
import com.torravio.usecases.delivery.products.GetProductUseCase;
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * Each field holds a Provider rather than a value, so its dependency is created or looked up
   * only when get runs, not when the factory is built.
   */
  private final Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<GetPendingOrderListUseCase> getPendingOrderListProvider;

  private final Provider<CreateCartUseCase> createCartProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<GetCartItemUseCase> getCartItemProvider;

  private final Provider<AddCartItemUseCase> addCartItemProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Like the other providers, this one is resolved on every get, so each new view model receives
   * the handle the provider returns for that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetPendingOrderListUseCase> getPendingOrderListProvider,
      Provider<CreateCartUseCase> createCartProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The providers are stored as given. If a provider is faulty, that shows up only when get
    // calls it, not at construction.
    this.getConfigurationProvider = getConfigurationProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getPendingOrderListProvider = getPendingOrderListProvider;
    this.createCartProvider = createCartProvider;
    this.getProductProvider = getProductProvider;
    this.getCartItemProvider = getCartItemProvider;
    this.addCartItemProvider = addCartItemProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.stringsProvider = stringsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Calls get on all twelve providers in constructor order, so dependencies are resolved in that
    // sequence. If any provider throws, construction stops before the view model exists, and the
    // providers already resolved are simply discarded here.
    return newInstance(getConfigurationProvider.get(), getSelectedRestaurantProvider.get(), getDeliveryStateProvider.get(), getPendingOrderListProvider.get(), createCartProvider.get(), getProductProvider.get(), getCartItemProvider.get(), addCartItemProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), stringsProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetPendingOrderListUseCase> getPendingOrderListProvider,
      Provider<CreateCartUseCase> createCartProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to calling the constructor. It wraps the same twelve providers, in the same
    // order, without checking or caching them.
    return new ProductDetailViewModel_Factory(getConfigurationProvider, getSelectedRestaurantProvider, getDeliveryStateProvider, getPendingOrderListProvider, createCartProvider, getProductProvider, getCartItemProvider, addCartItemProvider, analyticsManagerProvider, getUserProvider, stringsProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the twelve resolved dependencies build the view model without
   * providers. The parameter order mirrors both get and the view model constructor.
   */
  public static ProductDetailViewModel newInstance(
      GetEcommerceConfigurationUseCase getConfiguration,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      GetDeliveryStateUseCase getDeliveryState, GetPendingOrderListUseCase getPendingOrderList,
      CreateCartUseCase createCart, GetProductUseCase getProduct, GetCartItemUseCase getCartItem,
      AddCartItemUseCase addCartItem, AnalyticsManager analyticsManager, RetrieveUserUseCase getUser,
      StringsProvider stringsProvider, SavedStateHandle savedStateHandle) {
    // Each call constructs a separate view model. Two calls with the same arguments share those
    // argument objects but not any view model state.
    return new ProductDetailViewModel(getConfiguration, getSelectedRestaurant, getDeliveryState, getPendingOrderList, createCart, getProduct, getCartItem, addCartItem, analyticsManager, getUser, stringsProvider, savedStateHandle);
  }
}
