/*
 * Assembles an OkHttpClient from a headers interceptor, a logging interceptor and a logging flag,
 * each read from its own provider when get() runs, and hands them to the API module. The static
 * provideOkClient is the same path get() takes. Callers that already hold the three values can
 * skip the providers and still get the null check.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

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

  private final Provider<Boolean> retrofitLogProvider;

  public ApiModule_ProvideOkClientFactory(ApiModule module,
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
    // The Boolean from retrofitLogProvider is unboxed into the primitive parameter. A provider
    // that yields null therefore throws a NullPointerException here, before the module is reached.
    return provideOkClient(module, headersInterceptorProvider.get(), loggingInterceptorProvider.get(), retrofitLogProvider.get());
  }

  public static ApiModule_ProvideOkClientFactory create(ApiModule module,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> retrofitLogProvider) {
    return new ApiModule_ProvideOkClientFactory(module, headersInterceptorProvider, loggingInterceptorProvider, retrofitLogProvider);
  }

  public static OkHttpClient provideOkClient(ApiModule instance, Interceptor headersInterceptor,
      HttpLoggingInterceptor loggingInterceptor, boolean retrofitLog) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient(headersInterceptor, loggingInterceptor, retrofitLog));
  }
}
