/*
 * Supplies ApiHubMdw by resolving the middleware endpoint, the preferences handler and the auth
 * database data source, then calling HubDataModule.provideApiHubMiddleware. That method builds a
 * new OkHttpClient, Gson converter and Retrofit service every time. So every get() here produces a
 * separately configured service, and this factory keeps none of them.
 */
package com.norvevex.mcdonalds.hub_ui.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.hub_ui.api.service.ApiHubMdw;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HubDataModule_ProvideApiHubMiddlewareFactory implements Factory<ApiHubMdw> {
  private final HubDataModule module;

  /**
   * Endpoint string used as the Retrofit base URL; it must end in a slash for Retrofit to accept
   * it.
   */
  private final Provider<String> endpointProvider;

  /**
   * Preferences handler passed into the HubMdwHeader interceptor.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  /**
   * Auth database data source, also passed into the HubMdwHeader interceptor.
   */
  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  /**
   * Only stores the providers; no client or service is built until get().
   */
  public HubDataModule_ProvideApiHubMiddlewareFactory(HubDataModule module, Provider<String> endpointProvider, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public ApiHubMdw get() {
    // Resolves endpoint, preferences and auth source in that order, then builds the whole Retrofit
    // stack.
    return provideApiHubMiddleware(module, endpointProvider.get(), preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static HubDataModule_ProvideApiHubMiddlewareFactory create(HubDataModule module, Provider<String> endpointProvider, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new HubDataModule_ProvideApiHubMiddlewareFactory(module, endpointProvider, preferencesProvider, authDatabaseDataSourceProvider);
  }

  /**
   * Static form for already resolved arguments; throws NullPointerException if the module returns
   * null.
   */
  public static ApiHubMdw provideApiHubMiddleware(HubDataModule instance, String endpoint, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHubMiddleware(endpoint, preferences, authDatabaseDataSource));
  }
}
