/*
 * Builds the stickers Retrofit client from an endpoint String and an OkHttpClient, the types that
 * the endpoint and OkHttp factories in this package return, by passing both to
 * DataModule.provideCloudFrontRetrofitObject.
 */
package com.norvevex.mcdonalds.stickers_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DataModule_ProvideCloudFrontRetrofitObjectFactory implements Factory<Retrofit> {
  private final DataModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public DataModule_ProvideCloudFrontRetrofitObjectFactory(DataModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on each call, endpoint first, and the module method runs again
    // every time with whatever they return.
    return provideCloudFrontRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static DataModule_ProvideCloudFrontRetrofitObjectFactory create(DataModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new DataModule_ProvideCloudFrontRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers; a null from the module still
   * ends in a NullPointerException.
   */
  public static Retrofit provideCloudFrontRetrofitObject(DataModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFrontRetrofitObject(endpoint, okClient));
  }
}
