/*
 * Builds a Retrofit from an endpoint String and an OkHttpClient through
 * ApiModule.provideCloudFrontRetrofitObject. Which String arrives depends on how endpointProvider
 * is bound at construction, since several String bindings exist in this package; get() reads the
 * endpoint first, then the client, on every call.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCloudFrontRetrofitObjectFactory
    implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiModule_ProvideCloudFrontRetrofitObjectFactory(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideCloudFrontRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static ApiModule_ProvideCloudFrontRetrofitObjectFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new ApiModule_ProvideCloudFrontRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  /**
   * A null Retrofit from the module is turned into a NullPointerException, so services built from
   * it never receive null.
   */
  public static Retrofit provideCloudFrontRetrofitObject(ApiModule instance, String endpoint,
      OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFrontRetrofitObject(endpoint, okClient));
  }
}
