/*
 * Dagger factory for the ecommerce headers interceptor. get() resolves the preferences handler,
 * the auth database data source and the current-activity provider from their providers, in that
 * order, and hands them to the module method. That module method carries no scope, and this
 * factory stores nothing, so each get() asks every provider again and yields a new interceptor.
 */
package com.norvevex.mcdonalds.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class EcommerceResponseHeaderModule_ProvideEcommerceHeadersInterceptorFactory implements Factory<Interceptor> {
  private final EcommerceResponseHeaderModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  /**
   * A provider whose product is itself the CurrentActivityProvider; the doubled name comes from
   * the type it supplies.
   */
  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  public EcommerceResponseHeaderModule_ProvideEcommerceHeadersInterceptorFactory(EcommerceResponseHeaderModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
  }

  @Override
  public Interceptor get() {
    // The arguments follow the module method's parameter order: preferences, auth data source,
    // then activity provider.
    return provideEcommerceHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get(), currentActivityProviderProvider.get());
  }

  public static EcommerceResponseHeaderModule_ProvideEcommerceHeadersInterceptorFactory create(EcommerceResponseHeaderModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    // Equivalent to calling the constructor; it adds no checks.
    return new EcommerceResponseHeaderModule_ProvideEcommerceHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider, currentActivityProviderProvider);
  }

  public static Interceptor provideEcommerceHeadersInterceptor(EcommerceResponseHeaderModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource, CurrentActivityProvider currentActivityProvider) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceHeadersInterceptor(preferences, authDatabaseDataSource, currentActivityProvider));
  }
}
