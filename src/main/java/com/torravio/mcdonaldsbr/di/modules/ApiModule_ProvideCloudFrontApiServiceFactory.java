/*
 * Yields a CloudFrontApiService by passing a Retrofit from its provider to the module's
 * provideCloudFrontApiService method and null-checking the result. The factory holds only the
 * module and the provider, and it requests the Retrofit on each get().
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.network.service.CloudFrontApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCloudFrontApiServiceFactory
    implements Factory<CloudFrontApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCloudFrontApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloudFrontApiService get() {
    return provideCloudFrontApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCloudFrontApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCloudFrontApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ApiModule#provideCloudFrontApiService(Retrofit)}.
   */
  public static CloudFrontApiService provideCloudFrontApiService(
      ApiModule instance, Retrofit retrofit) {
    // Callers that already have a Retrofit can call this static method directly. It behaves like
    // get() without the provider lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudFrontApiService(retrofit));
  }
}
