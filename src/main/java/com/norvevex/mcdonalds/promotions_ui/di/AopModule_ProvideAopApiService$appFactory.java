/*
 * Turns a Retrofit instance into the AopApiService: get() fetches the Retrofit from its provider
 * and passes it to AopModule.provideAopApiService$app, whose result is null-checked. Its Retrofit
 * input is the type that AopModule_ProvideAopRetrofitObject$appFactory produces.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AopModule.provideAopApiService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvideAopApiService$appFactory implements Factory<com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService> {
  private final AopModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public AopModule_ProvideAopApiService$appFactory(AopModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService get() {
    // The Retrofit is resolved and the module method runs on every call; any reuse of one service
    // comes from scoping outside this class.
    return provideAopApiService$app(module, retrofitProvider.get());
  }

  public static AopModule_ProvideAopApiService$appFactory create(AopModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AopModule_ProvideAopApiService$appFactory(module, retrofitProvider);
  }

  public static com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService provideAopApiService$app(AopModule instance, retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAopApiService$app(retrofit));
  }
}
