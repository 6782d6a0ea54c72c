/*
 * Supplies CloudFrontApiService by letting ApiModule build it from a Retrofit taken from the
 * injected provider; the Retrofit is resolved at every get(), not when the factory is made.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCloudFrontApiServiceFactory implements Factory<CloudFrontApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCloudFrontApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloudFrontApiService get() {
    return provideCloudFrontApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCloudFrontApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCloudFrontApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so the module can be called with a ready Retrofit; checkNotNullFromProvides guards the
   * result, so callers receive a service or a NullPointerException, never null.
   */
  public static CloudFrontApiService provideCloudFrontApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFrontApiService(retrofit));
  }
}
