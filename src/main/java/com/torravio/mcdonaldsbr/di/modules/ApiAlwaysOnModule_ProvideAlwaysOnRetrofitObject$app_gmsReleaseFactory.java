/*
 * Produces a Retrofit by passing an OkHttpClient from the injected provider to the module's
 * provideAlwaysOnRetrofitObject$app_gmsRelease method. The client is fetched when get() runs, not
 * when the factory is constructed.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory to provide the AlwaysOn Retrofit object.
 */
public final class ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_gmsReleaseFactory
    implements Factory<Retrofit> {
  private final ApiAlwaysOnModule module;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_gmsReleaseFactory(
      ApiAlwaysOnModule module, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is stored, so each get() requests a client and asks the module for a Retrofit
    // again. The static method makes the same call without needing a factory object.
    return provideAlwaysOnRetrofitObject$app_gmsRelease(module, okClientProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_gmsReleaseFactory create(
      ApiAlwaysOnModule module, Provider<OkHttpClient> okClientProvider) {
    return new ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_gmsReleaseFactory(
        module, okClientProvider);
  }

  /** Proxies {@link ApiAlwaysOnModule#provideAlwaysOnRetrofitObject$app_gmsRelease(OkHttpClient)}. */
  public static Retrofit provideAlwaysOnRetrofitObject$app_gmsRelease(
      ApiAlwaysOnModule instance, OkHttpClient okClient) {
    // A null return from the module throws a NullPointerException here instead of passing null on
    // to consumers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAlwaysOnRetrofitObject$app_gmsRelease(okClient));
  }
}
