/*
 * Creates the cart e-commerce API service from an endpoint string and an OkHttp client. Both
 * values are drawn from providers on each get call and passed to the network module's
 * provideApiEcommerce. The static method runs the same call for callers that hold the values
 * directly.
 */
package com.norvevex.mcdonalds.cart_ui.di;

import com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CartEcommerceNetworkModule_ProvideApiEcommerceFactory implements Factory<CartEcommerceApiService> {
  private final CartEcommerceNetworkModule module;

  /**
   * Supplies the endpoint passed first; this factory does not inspect or check the string.
   */
  private final Provider<String> endpointProvider;

  /**
   * Supplies the HTTP client passed second; it is read fresh on each get.
   */
  private final Provider<OkHttpClient> okClientProvider;

  public CartEcommerceNetworkModule_ProvideApiEcommerceFactory(CartEcommerceNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public CartEcommerceApiService get() {
    // The endpoint is read before the client, matching the module method's argument order.
    return provideApiEcommerce(module, endpointProvider.get(), okClientProvider.get());
  }

  public static CartEcommerceNetworkModule_ProvideApiEcommerceFactory create(CartEcommerceNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new CartEcommerceNetworkModule_ProvideApiEcommerceFactory(module, endpointProvider, okClientProvider);
  }

  public static CartEcommerceApiService provideApiEcommerce(CartEcommerceNetworkModule instance, String endpoint, OkHttpClient okClient) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiEcommerce(endpoint, okClient));
  }
}
