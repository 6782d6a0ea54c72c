/*
 * Builds the OkHttp Interceptor for middleware headers from a PreferencesHandler and an
 * AuthDatabaseDataSource. Each get() resolves both providers, preferences first, and passes them
 * with the module to the static helper. The helper calls the module method and refuses a null
 * result. The factory stores nothing besides its module and providers, so every get() yields
 * whatever the module method returns at that moment.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ConfigMiddlewareNetworkModule_ProvideMiddlewareHeadersInterceptorFactory implements Factory<Interceptor> {
  private final ConfigMiddlewareNetworkModule module;

  /**
   * Supplies the preferences handed to the interceptor; it is resolved in get(), not at
   * construction.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public ConfigMiddlewareNetworkModule_ProvideMiddlewareHeadersInterceptorFactory(
      ConfigMiddlewareNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    return provideMiddlewareHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static ConfigMiddlewareNetworkModule_ProvideMiddlewareHeadersInterceptorFactory create(
      ConfigMiddlewareNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new ConfigMiddlewareNetworkModule_ProvideMiddlewareHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  /**
   * Throws rather than return null when the module method yields no interceptor, so code that
   * receives this Interceptor, such as the OkHttpClient factory that takes one, gets a non-null
   * value.
   */
  public static Interceptor provideMiddlewareHeadersInterceptor(
      ConfigMiddlewareNetworkModule instance, PreferencesHandler preferences,
      AuthDatabaseDataSource authDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareHeadersInterceptor(preferences, authDatabaseDataSource));
  }
}
