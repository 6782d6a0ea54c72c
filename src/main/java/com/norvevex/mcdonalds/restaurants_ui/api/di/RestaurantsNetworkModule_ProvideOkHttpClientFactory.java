/*
 * Supplies an okhttp3.OkHttpClient by resolving one okhttp3.Interceptor and passing it to the
 * network module's provideOkHttpClient. The interceptor's type matches what
 * RestaurantsNetworkModule_ProvideRestaurantsHeadersInterceptorFactory returns.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsNetworkModule.provideOkHttpClient.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsNetworkModule_ProvideOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final RestaurantsNetworkModule module;

  // Its value reaches the module as the headers parameter.
  private final Provider<okhttp3.Interceptor> headersProvider;

  public RestaurantsNetworkModule_ProvideOkHttpClientFactory(RestaurantsNetworkModule module, Provider<okhttp3.Interceptor> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // The interceptor is fetched and the module invoked on every get(). Reuse of a client depends
    // on the module or on how the providers are wired.
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static RestaurantsNetworkModule_ProvideOkHttpClientFactory create(RestaurantsNetworkModule module, Provider<okhttp3.Interceptor> headersProvider) {
    return new RestaurantsNetworkModule_ProvideOkHttpClientFactory(module, headersProvider);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(RestaurantsNetworkModule instance, okhttp3.Interceptor headers) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
