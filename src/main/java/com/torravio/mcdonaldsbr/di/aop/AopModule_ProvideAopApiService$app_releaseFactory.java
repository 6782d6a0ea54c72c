/*
 * Supplies an AopApiService by handing the Retrofit from retrofitProvider to
 * AopModule.provideAopApiService$app_release. get pulls the Retrofit when it runs, not when the
 * factory is built, and create is the static entry point that pairs the module with the provider.
 */
package com.torravio.mcdonaldsbr.di.aop;

import com.torravio.mcdonaldsbr.services.aop.AopApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AopModule_ProvideAopApiService$app_releaseFactory implements Factory<AopApiService> {
  private final AopModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AopModule_ProvideAopApiService$app_releaseFactory(AopModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AopApiService get() {
    return provideAopApiService$app_release(module, retrofitProvider.get());
  }

  public static AopModule_ProvideAopApiService$app_releaseFactory create(AopModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AopModule_ProvideAopApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static AopApiService provideAopApiService$app_release(AopModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so injected code never
    // receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAopApiService$app_release(retrofit));
  }
}
