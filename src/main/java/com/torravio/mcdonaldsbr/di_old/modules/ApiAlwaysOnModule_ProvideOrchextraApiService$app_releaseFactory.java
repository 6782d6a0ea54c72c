/*
 * Creates the AlwaysOnApiService that ApiAlwaysOnModule derives from a Retrofit instance. get()
 * fetches the Retrofit from its provider and hands it with the module to the static
 * provideOrchextraApiService$app_release, which applies the non-null check.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.AlwaysOnApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiAlwaysOnModule_ProvideOrchextraApiService$app_releaseFactory
    implements Factory<AlwaysOnApiService> {
  private final ApiAlwaysOnModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiAlwaysOnModule_ProvideOrchextraApiService$app_releaseFactory(
      ApiAlwaysOnModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlwaysOnApiService get() {
    return provideOrchextraApiService$app_release(module, retrofitProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideOrchextraApiService$app_releaseFactory create(
      ApiAlwaysOnModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiAlwaysOnModule_ProvideOrchextraApiService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory when a Retrofit is already at hand; the service returned depends on
   * which Retrofit is passed, and a null module result becomes a NullPointerException.
   */
  public static AlwaysOnApiService provideOrchextraApiService$app_release(
      ApiAlwaysOnModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrchextraApiService$app_release(retrofit));
  }
}
