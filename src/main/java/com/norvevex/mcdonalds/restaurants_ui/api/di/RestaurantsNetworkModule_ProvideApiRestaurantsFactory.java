/*
 * Produces the ApiRestaurantsService from an endpoint string and an OkHttpClient through the
 * network module's provideApiRestaurants. Both inputs have factories in this package:
 * RestaurantsNetworkModule_ProvideRestaurantsEndpointFactory returns a String and
 * RestaurantsNetworkModule_ProvideOkHttpClientFactory returns an OkHttpClient.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsNetworkModule.provideApiRestaurants.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsNetworkModule_ProvideApiRestaurantsFactory implements Factory<com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService> {
  private final RestaurantsNetworkModule module;

  // A plain java.lang.String provider, whose value is passed to the module as endpoint.
  private final Provider<java.lang.String> endpointProvider;

  private final Provider<okhttp3.OkHttpClient> okClientProvider;

  public RestaurantsNetworkModule_ProvideApiRestaurantsFactory(RestaurantsNetworkModule module, Provider<java.lang.String> endpointProvider, Provider<okhttp3.OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService get() {
    // On every call the endpoint is read before the client, and the module is invoked again, so
    // this class keeps no service between calls.
    return provideApiRestaurants(module, endpointProvider.get(), okClientProvider.get());
  }

  public static RestaurantsNetworkModule_ProvideApiRestaurantsFactory create(RestaurantsNetworkModule module, Provider<java.lang.String> endpointProvider, Provider<okhttp3.OkHttpClient> okClientProvider) {
    return new RestaurantsNetworkModule_ProvideApiRestaurantsFactory(module, endpointProvider, okClientProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService provideApiRestaurants(RestaurantsNetworkModule instance, java.lang.String endpoint, okhttp3.OkHttpClient okClient) {
    // A null service from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRestaurants(endpoint, okClient));
  }
}
