/*
 * Creates the HubService that ApiModule derives from a Retrofit, fetching that Retrofit from its
 * provider at each get().
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.hub.api.HubService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHubServiceFactory implements Factory<HubService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHubServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HubService get() {
    return provideHubService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideHubServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHubServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form taking the Retrofit directly; the service is whatever ApiModule.provideHubService
   * builds from it, and a null result makes checkNotNullFromProvides throw NullPointerException.
   */
  public static HubService provideHubService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHubService(retrofit));
  }
}
