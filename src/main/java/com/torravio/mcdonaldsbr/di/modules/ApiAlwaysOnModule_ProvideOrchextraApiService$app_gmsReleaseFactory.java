/*
 * Obtains an AlwaysOnApiService by passing a Retrofit from the injected provider to the module's
 * provideOrchextraApiService$app_gmsRelease method. This factory does not choose among the
 * Retrofit factories in this package. Whichever Retrofit provider was passed at creation decides
 * the instance used.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.network.service.AlwaysOnApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiAlwaysOnModule_ProvideOrchextraApiService$app_gmsReleaseFactory
    implements Factory<AlwaysOnApiService> {
  private final ApiAlwaysOnModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiAlwaysOnModule_ProvideOrchextraApiService$app_gmsReleaseFactory(
      ApiAlwaysOnModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlwaysOnApiService get() {
    // The Retrofit is fetched on every get() with no caching here. The static method rejects a
    // null service with a NullPointerException.
    return provideOrchextraApiService$app_gmsRelease(module, retrofitProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideOrchextraApiService$app_gmsReleaseFactory create(
      ApiAlwaysOnModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiAlwaysOnModule_ProvideOrchextraApiService$app_gmsReleaseFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link ApiAlwaysOnModule#provideOrchextraApiService$app_gmsRelease(Retrofit)}. */
  public static AlwaysOnApiService provideOrchextraApiService$app_gmsRelease(
      ApiAlwaysOnModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrchextraApiService$app_gmsRelease(retrofit));
  }
}
