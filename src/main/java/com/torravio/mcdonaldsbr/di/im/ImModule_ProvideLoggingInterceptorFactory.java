/*
 * Wraps ImModule's provideLoggingInterceptor, which takes no inputs, as a Dagger Factory for the
 * HttpLoggingInterceptor that ImModule_ProvideOkClientFactory takes.
 */
package com.torravio.mcdonaldsbr.di.im;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ImModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ImModule module;

  public ImModule_ProvideLoggingInterceptorFactory(ImModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // What the interceptor logs is set inside the module method, and each get() asks that method
    // for another instance.
    return provideLoggingInterceptor(module);
  }

  public static ImModule_ProvideLoggingInterceptorFactory create(ImModule module) {
    return new ImModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ImModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
