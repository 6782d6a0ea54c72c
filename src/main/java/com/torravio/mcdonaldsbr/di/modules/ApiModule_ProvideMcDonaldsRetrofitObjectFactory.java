/*
 * Creates a Retrofit from an endpoint string and an OkHttpClient taken from providers, and
 * delegates to the module's provideMcDonaldsRetrofitObject method. It has the same shape as
 * ApiModule_ProvideCloudFrontRetrofitObjectFactory in this package. The two differ in which module
 * method they call and in the providers wired into them.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMcDonaldsRetrofitObjectFactory
    implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * A plain String provider, so the binding passed at creation decides which endpoint is used.
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiModule_ProvideMcDonaldsRetrofitObjectFactory(
      ApiModule module,
      Provider<String> endpointProvider,
      Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // The endpoint is requested first, then the client, on each call. Nothing is cached, and the
    // static method checks the result for null.
    return provideMcDonaldsRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ApiModule_ProvideMcDonaldsRetrofitObjectFactory create(
      ApiModule module,
      Provider<String> endpointProvider,
      Provider<OkHttpClient> okClientProvider) {
    return new ApiModule_ProvideMcDonaldsRetrofitObjectFactory(
        module, endpointProvider, okClientProvider);
  }

  /** Proxies {@link ApiModule#provideMcDonaldsRetrofitObject(String, OkHttpClient)}. */
  public static Retrofit provideMcDonaldsRetrofitObject(
      ApiModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMcDonaldsRetrofitObject(endpoint, okClient));
  }
}
