/*
 * Builds an OkHttpClient from two interceptors, an HttpLoggingInterceptor and a general
 * Interceptor, drawn from their providers when get runs and handed to
 * AopModule.provideOkClient$app_release. By type the chain runs header interceptor, then this
 * client, then Retrofit, then the AopApiService, each factory taking the previous one's output.
 */
package com.torravio.mcdonaldsbr.di.aop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AopModule_ProvideOkClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final AopModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Typed as plain Interceptor, so it is filled by whichever Interceptor binding the graph holds,
   * such as the output of the headers interceptor factory.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  public AopModule_ProvideOkClient$app_releaseFactory(AopModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is resolved before the header interceptor; the order they run in
    // inside the client is set by the module method, not here.
    return provideOkClient$app_release(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static AopModule_ProvideOkClient$app_releaseFactory create(AopModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    return new AopModule_ProvideOkClient$app_releaseFactory(module, loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideOkClient$app_release(AopModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient$app_release(loggingInterceptor, headerInterceptor));
  }
}
