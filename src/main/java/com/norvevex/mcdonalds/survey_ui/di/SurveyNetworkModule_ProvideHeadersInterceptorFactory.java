/*
 * Supplies the OkHttp Interceptor that SurveyNetworkModule.provideHeadersInterceptor builds from
 * preferences, the auth database data source and the current-activity provider. The three
 * dependencies are held as providers and resolved only when get() runs, not when the factory is
 * built, so constructing the factory touches none of them. The static provideHeadersInterceptor
 * lets callers that already hold the three objects skip the providers.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SurveyNetworkModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  private final SurveyNetworkModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  public SurveyNetworkModule_ProvideHeadersInterceptorFactory(SurveyNetworkModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
  }

  @Override
  public Interceptor get() {
    // Each get() resolves all three providers afresh, in argument order, and builds a new
    // interceptor through the module; nothing is cached here.
    return provideHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get(), currentActivityProviderProvider.get());
  }

  public static SurveyNetworkModule_ProvideHeadersInterceptorFactory create(SurveyNetworkModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    return new SurveyNetworkModule_ProvideHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider, currentActivityProviderProvider);
  }

  public static Interceptor provideHeadersInterceptor(SurveyNetworkModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource, CurrentActivityProvider currentActivityProvider) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // interceptor further along in the client.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(preferences, authDatabaseDataSource, currentActivityProvider));
  }
}
