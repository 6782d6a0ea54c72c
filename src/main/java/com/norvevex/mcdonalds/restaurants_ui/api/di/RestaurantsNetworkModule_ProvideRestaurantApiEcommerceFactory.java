/*
 * Produces the ApiEcommerceRestaurantsService from an endpoint String and an OkHttpClient through
 * the network module's provideRestaurantApiEcommerce. It takes the same inputs as
 * RestaurantsNetworkModule_ProvideApiRestaurantsFactory, but calls a different module method. It
 * returns the ecommerce service type, which
 * RestaurantsDataModule_ProvideRestaurantEcommerceRemoteDataSourceFactory takes.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsNetworkModule.provideRestaurantApiEcommerce.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsNetworkModule_ProvideRestaurantApiEcommerceFactory implements Factory<com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService> {
  private final RestaurantsNetworkModule module;

  // Typed as plain String, the same type the restaurants endpoint factory in this package returns.
  private final Provider<java.lang.String> endpointProvider;

  private final Provider<okhttp3.OkHttpClient> okClientProvider;

  public RestaurantsNetworkModule_ProvideRestaurantApiEcommerceFactory(RestaurantsNetworkModule module, Provider<java.lang.String> endpointProvider, Provider<okhttp3.OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService get() {
    // On each call the endpoint is read first, then the client, and the module is invoked again
    // every time.
    return provideRestaurantApiEcommerce(module, endpointProvider.get(), okClientProvider.get());
  }

  public static RestaurantsNetworkModule_ProvideRestaurantApiEcommerceFactory create(RestaurantsNetworkModule module, Provider<java.lang.String> endpointProvider, Provider<okhttp3.OkHttpClient> okClientProvider) {
    return new RestaurantsNetworkModule_ProvideRestaurantApiEcommerceFactory(module, endpointProvider, okClientProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService provideRestaurantApiEcommerce(RestaurantsNetworkModule instance, java.lang.String endpoint, okhttp3.OkHttpClient okClient) {
    // A null service from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantApiEcommerce(endpoint, okClient));
  }
}
