/*
 * Builds the cart view model from ten dependencies through Dagger's Factory interface. Providers
 * are stored at construction and resolved only when get runs. get asks each provider once and
 * forwards the values to newInstance, which calls the view model constructor in the same order.
 * Each get call therefore creates a new view model.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.cart.AddCartItemUseCase;
import com.torravio.usecases.delivery.cart.GetCartItemUseCase;
import com.torravio.usecases.delivery.cart.GetCartResumeUseCase;
import com.torravio.usecases.delivery.cart.GetCartUseCase;
import com.torravio.usecases.delivery.cart.RemoveCartItemUseCase;
import com.torravio.usecases.delivery.products.GetProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<GetCartItemUseCase> getCartItemProvider;

  private final Provider<GetCartResumeUseCase> getCartResumeProvider;

  private final Provider<AddCartItemUseCase> addCartItemProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemProvider;

  private final Provider<StringsProvider> getStringProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  public CartViewModel_Factory(Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<RemoveCartItemUseCase> removeCartItemProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<GetProductUseCase> getProductProvider) {
    // Nothing is resolved here; resolving now would share one set of dependency instances across
    // every view model this factory builds.
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getCartItemProvider = getCartItemProvider;
    this.getCartResumeProvider = getCartResumeProvider;
    this.addCartItemProvider = addCartItemProvider;
    this.removeCartItemProvider = removeCartItemProvider;
    this.getStringProvider = getStringProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getCartProvider = getCartProvider;
    this.getProductProvider = getProductProvider;
  }

  @Override
  public CartViewModel get() {
    // All ten arguments follow newInstance's parameter order. A new dependency has to be added to
    // the fields, the constructor, create, this call and newInstance together, or the orders drift
    // apart.
    return newInstance(getDeliveryStateProvider.get(), getEcommerceConfigurationProvider.get(), getCartItemProvider.get(), getCartResumeProvider.get(), addCartItemProvider.get(), removeCartItemProvider.get(), getStringProvider.get(), analyticsManagerProvider.get(), getCartProvider.get(), getProductProvider.get());
  }

  /**
   * Static entry point that only wraps the ten providers; none of them is called until get.
   */
  public static CartViewModel_Factory create(
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<RemoveCartItemUseCase> removeCartItemProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<GetProductUseCase> getProductProvider) {
    return new CartViewModel_Factory(getDeliveryStateProvider, getEcommerceConfigurationProvider, getCartItemProvider, getCartResumeProvider, addCartItemProvider, removeCartItemProvider, getStringProvider, analyticsManagerProvider, getCartProvider, getProductProvider);
  }

  /**
   * Builds the cart view model from already resolved values, without provider lookups or null
   * checks, so a null argument reaches the constructor unchanged.
   */
  public static CartViewModel newInstance(GetDeliveryStateUseCase getDeliveryState,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration, GetCartItemUseCase getCartItem,
      GetCartResumeUseCase getCartResume, AddCartItemUseCase addCartItem,
      RemoveCartItemUseCase removeCartItem, StringsProvider getString,
      AnalyticsManager analyticsManager, GetCartUseCase getCart, GetProductUseCase getProduct) {
    return new CartViewModel(getDeliveryState, getEcommerceConfiguration, getCartItem, getCartResume, addCartItem, removeCartItem, getString, analyticsManager, getCart, getProduct);
  }
}
