/*
 * Assembles the OkHttpClient for the section menu network stack from two interceptors, a plain
 * Interceptor for headers and an HttpLoggingInterceptor. get() resolves both providers and passes
 * them to SectionMenuDataModule.provideOkClient, then rejects a null client.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SectionMenuDataModule_ProvideOkClientFactory implements Factory<OkHttpClient> {
  private final SectionMenuDataModule module;

  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public SectionMenuDataModule_ProvideOkClientFactory(SectionMenuDataModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the headers interceptor is obtained before the
    // logging one, and each provider is asked once per get().
    return provideOkClient(module, headersInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static SectionMenuDataModule_ProvideOkClientFactory create(SectionMenuDataModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new SectionMenuDataModule_ProvideOkClientFactory(module, headersInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * The interceptors arrive already built; their order inside the client is decided by
   * provideOkClient, not here. A null client from the module fails with NullPointerException.
   */
  public static OkHttpClient provideOkClient(SectionMenuDataModule instance, Interceptor headersInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient(headersInterceptor, loggingInterceptor));
  }
}
