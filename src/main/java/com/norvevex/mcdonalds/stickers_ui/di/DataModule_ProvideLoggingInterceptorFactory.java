/*
 * Yields the HttpLoggingInterceptor from DataModule.provideLoggingInterceptor; with no providers
 * to resolve, get() simply calls the module method on every use.
 */
package com.norvevex.mcdonalds.stickers_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final DataModule module;

  public DataModule_ProvideLoggingInterceptorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static DataModule_ProvideLoggingInterceptorFactory create(DataModule module) {
    return new DataModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(DataModule instance) {
    // A null return throws NullPointerException here instead of reaching the OkHttp client
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
