/*
 * Assembles the stickers OkHttpClient from two interceptors: a plain Interceptor, the type the
 * headers factory returns, and an HttpLoggingInterceptor, the type the logging factory returns.
 * DataModule.provideOkClient receives both; this class only resolves them and checks the result
 * for null.
 */
package com.norvevex.mcdonalds.stickers_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideOkClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  /**
   * Fetched before the logging interceptor in get(), matching the parameter order of the module
   * method.
   */
  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public DataModule_ProvideOkClientFactory(DataModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are fetched anew and the module method runs again on every call.
    return provideOkClient(module, headersInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static DataModule_ProvideOkClientFactory create(DataModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new DataModule_ProvideOkClientFactory(module, headersInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkClient(DataModule instance, Interceptor headersInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException if provideOkClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient(headersInterceptor, loggingInterceptor));
  }
}
