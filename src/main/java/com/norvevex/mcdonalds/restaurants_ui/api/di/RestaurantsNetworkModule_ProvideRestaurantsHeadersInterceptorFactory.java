/*
 * Builds an okhttp3.Interceptor from a PreferencesHandler through the network module's
 * provideRestaurantsHeadersInterceptor. Its output is the Interceptor type that
 * RestaurantsNetworkModule_ProvideOkHttpClientFactory takes. The types therefore line up as a
 * chain: preferences handler, then interceptor, then OkHttpClient, then the API services.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsNetworkModule.provideRestaurantsHeadersInterceptor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsNetworkModule_ProvideRestaurantsHeadersInterceptorFactory implements Factory<okhttp3.Interceptor> {
  private final RestaurantsNetworkModule module;

  // The core_data PreferencesHandler, handed to the module as preferences.
  private final Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider;

  public RestaurantsNetworkModule_ProvideRestaurantsHeadersInterceptorFactory(RestaurantsNetworkModule module, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public okhttp3.Interceptor get() {
    // Each get() fetches the preferences handler and calls the module again; no interceptor is
    // stored here.
    return provideRestaurantsHeadersInterceptor(module, preferencesProvider.get());
  }

  public static RestaurantsNetworkModule_ProvideRestaurantsHeadersInterceptorFactory create(RestaurantsNetworkModule module, Provider<com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler> preferencesProvider) {
    return new RestaurantsNetworkModule_ProvideRestaurantsHeadersInterceptorFactory(module, preferencesProvider);
  }

  public static okhttp3.Interceptor provideRestaurantsHeadersInterceptor(RestaurantsNetworkModule instance, com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler preferences) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantsHeadersInterceptor(preferences));
  }
}
