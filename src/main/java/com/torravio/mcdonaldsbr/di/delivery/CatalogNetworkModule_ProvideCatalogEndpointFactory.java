/*
 * Supplies the catalog endpoint String to Dagger by calling provideCatalogEndpoint on the
 * CatalogNetworkModule held since construction, each time get runs.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogNetworkModule_ProvideCatalogEndpointFactory implements Factory<String> {
  private final CatalogNetworkModule module;

  public CatalogNetworkModule_ProvideCatalogEndpointFactory(CatalogNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCatalogEndpoint(module);
  }

  public static CatalogNetworkModule_ProvideCatalogEndpointFactory create(
      CatalogNetworkModule module) {
    return new CatalogNetworkModule_ProvideCatalogEndpointFactory(module);
  }

  public static String provideCatalogEndpoint(CatalogNetworkModule instance) {
    // A null return from the module method fails here with NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogEndpoint());
  }
}
