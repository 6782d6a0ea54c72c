/*
 * Supplies an OkHttpClient by passing a headers Interceptor and an HttpLoggingInterceptor, both
 * taken from providers, to SurveyNetworkModule.provideOkClient. The Interceptor type matches what
 * the headers-interceptor factory in this package returns, and the OkHttpClient type matches what
 * the Retrofit factory takes.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SurveyNetworkModule_ProvideOkClientFactory implements Factory<OkHttpClient> {
  private final SurveyNetworkModule module;

  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public SurveyNetworkModule_ProvideOkClientFactory(SurveyNetworkModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are fetched on every call, headers first, and the module method receives
    // them in that order; how they are placed in the client is decided inside the module.
    return provideOkClient(module, headersInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static SurveyNetworkModule_ProvideOkClientFactory create(SurveyNetworkModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new SurveyNetworkModule_ProvideOkClientFactory(module, headersInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkClient(SurveyNetworkModule instance, Interceptor headersInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient(headersInterceptor, loggingInterceptor));
  }
}
