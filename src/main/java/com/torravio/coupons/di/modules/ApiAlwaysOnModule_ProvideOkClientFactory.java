/*
 * Factory that supplies the OkHttp client binding. It pulls the logging and header interceptors
 * from their providers on each get, passes them to the module method, and throws if the result is
 * null. create is a static shortcut for the constructor.
 */
package com.torravio.coupons.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiAlwaysOnModule_ProvideOkClientFactory implements Factory<OkHttpClient> {
  private final ApiAlwaysOnModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  public ApiAlwaysOnModule_ProvideOkClientFactory(ApiAlwaysOnModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert headerInterceptorProvider != null;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided =
        module.provideOkClient(loggingInterceptorProvider.get(), headerInterceptorProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ApiAlwaysOnModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    return new ApiAlwaysOnModule_ProvideOkClientFactory(module, loggingInterceptorProvider,
        headerInterceptorProvider);
  }
}
