/*
 * Builds the IM OkHttpClient: get() resolves a headers Interceptor and an HttpLoggingInterceptor
 * and hands both to ImModule's provideOkClient. The client produced is the type
 * ImModule_ProvideIMRetrofitObjectFactory takes, linking these interceptors to the IM Retrofit.
 */
package com.torravio.mcdonaldsbr.di.im;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ImModule_ProvideOkClientFactory implements Factory<OkHttpClient> {
  private final ImModule module;

  private final Provider<Interceptor> headersInterceptorProvider;

  /**
   * Typed as HttpLoggingInterceptor rather than Interceptor, so Dagger treats it as a separate key
   * from the plain Interceptor binding used for headers.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ImModule_ProvideOkClientFactory(ImModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The headers interceptor is resolved first and the logging interceptor second. The order in
    // which they are added to the client is decided in the module, not by this call.
    return provideOkClient(module, headersInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ImModule_ProvideOkClientFactory create(ImModule module, Provider<Interceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ImModule_ProvideOkClientFactory(module, headersInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkClient(ImModule instance, Interceptor headersInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient(headersInterceptor, loggingInterceptor));
  }
}
