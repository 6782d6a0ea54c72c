/*
 * Supplies an OkHttpClient by resolving a logging interceptor and a header interceptor from their
 * providers and handing both to the module's provideOkClient$app method. The static create and
 * provideOkClient$app methods let callers build the factory, or get a client directly, without
 * going through get().
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AopModule.provideOkClient.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvideOkClient$appFactory implements Factory<okhttp3.OkHttpClient> {
  private final AopModule module;

  private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<okhttp3.Interceptor> headerInterceptorProvider;

  public AopModule_ProvideOkClient$appFactory(AopModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider, Provider<okhttp3.Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Both providers are resolved again on every call, logging first and then header, and the
    // factory keeps no cached client, so each call reaches the module again.
    return provideOkClient$app(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static AopModule_ProvideOkClient$appFactory create(AopModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider, Provider<okhttp3.Interceptor> headerInterceptorProvider) {
    return new AopModule_ProvideOkClient$appFactory(module, loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static okhttp3.OkHttpClient provideOkClient$app(AopModule instance, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, okhttp3.Interceptor headerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient$app(loggingInterceptor, headerInterceptor));
  }
}
