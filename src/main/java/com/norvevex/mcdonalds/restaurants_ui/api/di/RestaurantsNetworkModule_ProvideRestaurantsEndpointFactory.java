/*
 * Supplies the restaurants endpoint String by calling the network module's
 * provideRestaurantsEndpoint, which takes no arguments. Its String output is the type that both
 * API service factories in this package take as endpoint.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RestaurantsNetworkModule.provideRestaurantsEndpoint.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsNetworkModule_ProvideRestaurantsEndpointFactory implements Factory<java.lang.String> {
  private final RestaurantsNetworkModule module;

  public RestaurantsNetworkModule_ProvideRestaurantsEndpointFactory(RestaurantsNetworkModule module) {
    this.module = module;
  }

  @Override
  public java.lang.String get() {
    // The module method runs on each get(), and the string is not kept here.
    return provideRestaurantsEndpoint(module);
  }

  public static RestaurantsNetworkModule_ProvideRestaurantsEndpointFactory create(RestaurantsNetworkModule module) {
    return new RestaurantsNetworkModule_ProvideRestaurantsEndpointFactory(module);
  }

  public static java.lang.String provideRestaurantsEndpoint(RestaurantsNetworkModule instance) {
    // A null endpoint throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantsEndpoint());
  }
}
