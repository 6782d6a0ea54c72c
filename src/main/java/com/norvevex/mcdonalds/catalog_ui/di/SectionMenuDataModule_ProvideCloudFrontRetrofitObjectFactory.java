/*
 * Supplies a Retrofit object from the module, built from an endpoint String and an OkHttpClient,
 * each taken from its own provider. Every get reads both providers and passes the values to the
 * module's provideCloudFrontRetrofitObject; the factory keeps no Retrofit between calls.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SectionMenuDataModule_ProvideCloudFrontRetrofitObjectFactory implements Factory<Retrofit> {
  private final SectionMenuDataModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public SectionMenuDataModule_ProvideCloudFrontRetrofitObjectFactory(SectionMenuDataModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // The endpoint is resolved before the client, because Java evaluates arguments left to right.
    return provideCloudFrontRetrofitObject(module, endpointProvider.get(), okClientProvider.get());
  }

  public static SectionMenuDataModule_ProvideCloudFrontRetrofitObjectFactory create(SectionMenuDataModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new SectionMenuDataModule_ProvideCloudFrontRetrofitObjectFactory(module, endpointProvider, okClientProvider);
  }

  public static Retrofit provideCloudFrontRetrofitObject(SectionMenuDataModule instance, String endpoint, OkHttpClient okClient) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFrontRetrofitObject(endpoint, okClient));
  }
}
