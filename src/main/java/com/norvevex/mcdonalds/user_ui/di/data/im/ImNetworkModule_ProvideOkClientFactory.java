/*
 * Builds the OkHttpClient for the IM network stack from two inputs: a plain Interceptor and an
 * HttpLoggingInterceptor. get() resolves the headers interceptor first, then the logging one, and
 * passes both to the module's provider method. checkNotNullFromProvides turns a null client into a
 * NullPointerException. The resulting client is the type consumed by
 * ImNetworkModule_ProvideIMRetrofitObjectFactory.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ImNetworkModule_ProvideOkClientFactory implements Factory<OkHttpClient> {
  private final ImNetworkModule module;

  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ImNetworkModule_ProvideOkClientFactory(ImNetworkModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are resolved on each call and nothing is cached here, so each get() means
    // another module call that builds a client.
    return provideOkClient(module, headersInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ImNetworkModule_ProvideOkClientFactory create(ImNetworkModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ImNetworkModule_ProvideOkClientFactory(module, headersInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkClient(ImNetworkModule instance, Interceptor headersInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient(headersInterceptor, loggingInterceptor));
  }
}
