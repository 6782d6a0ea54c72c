/*
 * Supplies the catalog header interceptor to the dependency graph by calling
 * CatalogResponseModule.provideCatalogHeadersInterceptor with a PreferencesHandler taken from its
 * provider.
 */
package com.ralnotra.com.response_catalog.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CatalogResponseModule_ProvideCatalogHeadersInterceptorFactory implements Factory<Interceptor> {
  private final CatalogResponseModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  public CatalogResponseModule_ProvideCatalogHeadersInterceptorFactory(CatalogResponseModule module, Provider<PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Nothing is cached here: each get() asks the provider for a PreferencesHandler and builds a new
   * interceptor.
   */
  @Override
  public Interceptor get() {
    return provideCatalogHeadersInterceptor(module, preferencesProvider.get());
  }

  public static CatalogResponseModule_ProvideCatalogHeadersInterceptorFactory create(CatalogResponseModule module, Provider<PreferencesHandler> preferencesProvider) {
    return new CatalogResponseModule_ProvideCatalogHeadersInterceptorFactory(module, preferencesProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null interceptor never reaches a client.
   */
  public static Interceptor provideCatalogHeadersInterceptor(CatalogResponseModule instance, PreferencesHandler preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogHeadersInterceptor(preferences));
  }
}
