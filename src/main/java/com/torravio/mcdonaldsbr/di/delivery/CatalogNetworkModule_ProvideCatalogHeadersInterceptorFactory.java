/*
 * Builds the catalog header Interceptor by pulling a PreferencesHandler from its provider and
 * handing it to CatalogNetworkModule.provideCatalogHeadersInterceptor. The provider is read only
 * inside get, so the handler is resolved when an interceptor is requested, not when the factory is
 * created.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CatalogNetworkModule_ProvideCatalogHeadersInterceptorFactory implements Factory<Interceptor> {
  private final CatalogNetworkModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  public CatalogNetworkModule_ProvideCatalogHeadersInterceptorFactory(CatalogNetworkModule module,
      Provider<PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is stored here, so every get call obtains a handler and runs the module method anew.
    return provideCatalogHeadersInterceptor(module, preferencesProvider.get());
  }

  public static CatalogNetworkModule_ProvideCatalogHeadersInterceptorFactory create(
      CatalogNetworkModule module, Provider<PreferencesHandler> preferencesProvider) {
    return new CatalogNetworkModule_ProvideCatalogHeadersInterceptorFactory(module, preferencesProvider);
  }

  public static Interceptor provideCatalogHeadersInterceptor(CatalogNetworkModule instance,
      PreferencesHandler preferences) {
    // Rejects a null interceptor from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogHeadersInterceptor(preferences));
  }
}
