/*
 * Creates an OkHttpClient from a headers Interceptor, an HttpLoggingInterceptor and a logging
 * flag, each fetched from its own provider when get() runs. The static provideOkClient calls the
 * module and rejects a null client. Its parameters run headers interceptor, logging interceptor,
 * flag, while the AlwaysOn client factory in this package puts the flag first. Arguments must
 * match each factory's own order.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkClientFactory
    implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * This Provider<Boolean> is unboxed into the boolean parameter during get(). If it returns null,
   * a NullPointerException is thrown after the two interceptors are fetched but before the module
   * is called.
   */
  private final Provider<Boolean> retrofitLogProvider;

  public ApiModule_ProvideOkClientFactory(
      ApiModule module,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> retrofitLogProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.retrofitLogProvider = retrofitLogProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are queried left to right on every call, and the client itself is not cached
    // here.
    return provideOkClient(
        module,
        headersInterceptorProvider.get(),
        loggingInterceptorProvider.get(),
        retrofitLogProvider.get());
  }

  public static ApiModule_ProvideOkClientFactory create(
      ApiModule module,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> retrofitLogProvider) {
    return new ApiModule_ProvideOkClientFactory(
        module, headersInterceptorProvider, loggingInterceptorProvider, retrofitLogProvider);
  }

  /** Proxies {@link ApiModule#provideOkClient(Interceptor, HttpLoggingInterceptor, boolean)}. */
  public static OkHttpClient provideOkClient(
      ApiModule instance,
      Interceptor headersInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      boolean retrofitLog) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkClient(headersInterceptor, loggingInterceptor, retrofitLog));
  }
}
