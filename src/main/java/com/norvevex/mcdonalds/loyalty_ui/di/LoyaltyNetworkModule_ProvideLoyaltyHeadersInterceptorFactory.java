/*
 * Produces an OkHttp Interceptor from a PreferencesHandler and an AuthDatabaseDataSource, handing
 * both to the module's provideLoyaltyHeadersInterceptor. Each get() resolves the preferences first
 * and the auth data source second, then checks that the interceptor is not null. The result is
 * typed as a plain okhttp3.Interceptor, the same type the OkHttpClient factory receives through
 * its Provider<Interceptor>.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class LoyaltyNetworkModule_ProvideLoyaltyHeadersInterceptorFactory implements Factory<Interceptor> {
  private final LoyaltyNetworkModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  /**
   * This is kept as a provider so the auth database source is not built until an interceptor is
   * requested.
   */
  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public LoyaltyNetworkModule_ProvideLoyaltyHeadersInterceptorFactory(LoyaltyNetworkModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    // If resolving the preferences throws, the auth data source provider is never asked.
    return provideLoyaltyHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static LoyaltyNetworkModule_ProvideLoyaltyHeadersInterceptorFactory create(LoyaltyNetworkModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new LoyaltyNetworkModule_ProvideLoyaltyHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  public static Interceptor provideLoyaltyHeadersInterceptor(LoyaltyNetworkModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource) {
    // The module's interceptor is null-checked here, so a missing interceptor fails at injection
    // time rather than when a client is built.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyHeadersInterceptor(preferences, authDatabaseDataSource));
  }
}
