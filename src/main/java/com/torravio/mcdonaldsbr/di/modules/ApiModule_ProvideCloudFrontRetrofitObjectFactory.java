/*
 * Builds a Retrofit from an endpoint string and an OkHttpClient, both drawn from providers, by
 * calling the module's provideCloudFrontRetrofitObject method. The constructor only stores its
 * arguments, and all work happens in get().
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCloudFrontRetrofitObjectFactory
    implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Typed only as String, so whichever String provider is wired in at creation decides the
   * endpoint this Retrofit receives.
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiModule_ProvideCloudFrontRetrofitObjectFactory(
      ApiModule module,
      Provider<String> endpointProvider,
      Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // The endpoint is fetched before the client. Each call repeats both lookups and the module
    // call, and the static method checks the result for null.
    return provideCloudFrontRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ApiModule_ProvideCloudFrontRetrofitObjectFactory create(
      ApiModule module,
      Provider<String> endpointProvider,
      Provider<OkHttpClient> okClientProvider) {
    return new ApiModule_ProvideCloudFrontRetrofitObjectFactory(
        module, endpointProvider, okClientProvider);
  }

  /**
   * Proxies {@link ApiModule#provideCloudFrontRetrofitObject(String, OkHttpClient)}.
   */
  public static Retrofit provideCloudFrontRetrofitObject(
      ApiModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCloudFrontRetrofitObject(endpoint, okClient));
  }
}
