/*
 * Lets the graph build LupapNetworkModule's LupapApiService. get() pulls an OkHttpClient from its
 * provider and passes it to provideLupapApiService, which wraps that client in a Retrofit instance
 * with a Gson converter.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.norvevex.mcdonalds.location_ui.lupap.LupapApiService;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LupapNetworkModule_ProvideLupapApiServiceFactory implements Factory<LupapApiService> {
  private final LupapNetworkModule module;

  private final Provider<OkHttpClient> okClientProvider;

  public LupapNetworkModule_ProvideLupapApiServiceFactory(LupapNetworkModule module, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public LupapApiService get() {
    // Each call produces a new Retrofit and a new service object. The client provider alone
    // decides whether the underlying OkHttpClient is shared between them.
    return provideLupapApiService(module, okClientProvider.get());
  }

  public static LupapNetworkModule_ProvideLupapApiServiceFactory create(LupapNetworkModule module, Provider<OkHttpClient> okClientProvider) {
    return new LupapNetworkModule_ProvideLupapApiServiceFactory(module, okClientProvider);
  }

  public static LupapApiService provideLupapApiService(LupapNetworkModule instance, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideLupapApiService(okClient));
  }
}
