/*
 * Builds a Retrofit by passing the OkHttpClient from okClientProvider to
 * AopModule.provideAopRetrofitObject$app_release. By type it sits between the OkClient factory,
 * whose output is its input, and the AopApiService factory, whose input is its output.
 */
package com.torravio.mcdonaldsbr.di.aop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AopModule_ProvideAopRetrofitObject$app_releaseFactory implements Factory<Retrofit> {
  private final AopModule module;

  private final Provider<OkHttpClient> okClientProvider;

  public AopModule_ProvideAopRetrofitObject$app_releaseFactory(AopModule module,
      Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched only when get runs, so each get builds Retrofit from whatever the
    // provider returns at that moment.
    return provideAopRetrofitObject$app_release(module, okClientProvider.get());
  }

  public static AopModule_ProvideAopRetrofitObject$app_releaseFactory create(AopModule module,
      Provider<OkHttpClient> okClientProvider) {
    return new AopModule_ProvideAopRetrofitObject$app_releaseFactory(module, okClientProvider);
  }

  public static Retrofit provideAopRetrofitObject$app_release(AopModule instance,
      OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAopRetrofitObject$app_release(okClient));
  }
}
