/*
 * Exposes the HttpLoggingInterceptor returned by the module's no-argument provider method and
 * rejects a null result with a NullPointerException.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ImNetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ImNetworkModule module;

  public ImNetworkModule_ProvideLoggingInterceptorFactory(ImNetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The module method is invoked on each call; how the interceptor is configured is decided
    // entirely inside that method.
    return provideLoggingInterceptor(module);
  }

  public static ImNetworkModule_ProvideLoggingInterceptorFactory create(ImNetworkModule module) {
    return new ImNetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ImNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
