/*
 * Adapts CatalogNetworkModule's provideApiCatalog to Dagger's Factory interface. The graph can
 * then build a CatalogApiService from an endpoint String and an OkHttpClient, each supplied by its
 * own provider.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.norvevex.mcdonalds.catalog_ui.api.services.CatalogApiService;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogNetworkModule_ProvideApiCatalogFactory implements Factory<CatalogApiService> {
  private final CatalogNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public CatalogNetworkModule_ProvideApiCatalogFactory(CatalogNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public CatalogApiService get() {
    // Both providers are asked on every call, endpoint first. Each get() therefore builds a new
    // service from whatever values they return at that moment, and nothing is cached in this
    // class.
    return provideApiCatalog(module, endpointProvider.get(), okClientProvider.get());
  }

  public static CatalogNetworkModule_ProvideApiCatalogFactory create(CatalogNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new CatalogNetworkModule_ProvideApiCatalogFactory(module, endpointProvider, okClientProvider);
  }

  public static CatalogApiService provideApiCatalog(CatalogNetworkModule instance, String endpoint, OkHttpClient okClient) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCatalog(endpoint, okClient));
  }
}
