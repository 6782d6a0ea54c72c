/*
 * Builds the Retrofit object from an OkHttpClient: get() obtains the client from okClientProvider
 * and calls AopModule.provideAopRetrofitObject$app with it.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AopModule.provideAopRetrofitObject.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvideAopRetrofitObject$appFactory implements Factory<retrofit2.Retrofit> {
  private final AopModule module;

  // Resolved only inside get(), so constructing this factory never creates an OkHttpClient.
  private final Provider<okhttp3.OkHttpClient> okClientProvider;

  public AopModule_ProvideAopRetrofitObject$appFactory(AopModule module, Provider<okhttp3.OkHttpClient> okClientProvider) {
    this.module = module;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideAopRetrofitObject$app(module, okClientProvider.get());
  }

  public static AopModule_ProvideAopRetrofitObject$appFactory create(AopModule module, Provider<okhttp3.OkHttpClient> okClientProvider) {
    return new AopModule_ProvideAopRetrofitObject$appFactory(module, okClientProvider);
  }

  public static retrofit2.Retrofit provideAopRetrofitObject$app(AopModule instance, okhttp3.OkHttpClient okClient) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideAopRetrofitObject$app(okClient));
  }
}
