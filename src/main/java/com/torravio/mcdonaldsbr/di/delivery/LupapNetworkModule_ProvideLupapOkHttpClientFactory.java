/*
 * Exposes LupapNetworkModule's provideLupapOkHttpClient as a Dagger Factory; that client's
 * interceptor passes every request URL through backendUrl.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LupapNetworkModule_ProvideLupapOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LupapNetworkModule module;

  public LupapNetworkModule_ProvideLupapOkHttpClientFactory(LupapNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // get() does no caching of its own: every call builds another client. Keeping one shared
    // instance is left to whatever holds this factory.
    return provideLupapOkHttpClient(module);
  }

  public static LupapNetworkModule_ProvideLupapOkHttpClientFactory create(LupapNetworkModule module) {
    return new LupapNetworkModule_ProvideLupapOkHttpClientFactory(module);
  }

  public static OkHttpClient provideLupapOkHttpClient(LupapNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLupapOkHttpClient());
  }
}
