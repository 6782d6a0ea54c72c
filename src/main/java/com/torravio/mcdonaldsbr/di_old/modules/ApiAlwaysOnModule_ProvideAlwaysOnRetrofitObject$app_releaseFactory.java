/*
 * Supplies the Retrofit instance for the always-on API by passing an OkHttpClient from its
 * provider to ApiAlwaysOnModule. get() resolves the client on each call, so the Retrofit is built
 * from whichever client that provider returns at that moment.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_releaseFactory
    implements Factory<Retrofit> {
  private final ApiAlwaysOnModule module;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_releaseFactory(
      ApiAlwaysOnModule module, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAlwaysOnRetrofitObject$app_release(module, okClientProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_releaseFactory create(
      ApiAlwaysOnModule module, Provider<OkHttpClient> okClientProvider) {
    return new ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObject$app_releaseFactory(module, okClientProvider);
  }

  /**
   * Static entry point that bypasses the factory object; checkNotNullFromProvides turns a null
   * Retrofit from the module into a NullPointerException.
   */
  public static Retrofit provideAlwaysOnRetrofitObject$app_release(ApiAlwaysOnModule instance,
      OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlwaysOnRetrofitObject$app_release(okClient));
  }
}
