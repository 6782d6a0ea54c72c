/*
 * Builds an OkHttp interceptor through the module's provideMiddlewareHeadersInterceptor, feeding
 * it a PreferencesHandler and an AuthDatabaseDataSource taken from their providers. Each get()
 * call pulls values from both providers and asks the module again, so any caching or
 * single-instance behavior comes from the providers or the surrounding component, not from this
 * class. The static create and provide methods let callers either hold a factory or call the
 * module directly with dependencies they already have.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class MiddlewareNetworkModule_ProvideMiddlewareHeadersInterceptorFactory implements Factory<Interceptor> {
  private final MiddlewareNetworkModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public MiddlewareNetworkModule_ProvideMiddlewareHeadersInterceptorFactory(
      MiddlewareNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates the arguments left to right, so preferences are requested before the auth
    // data source.
    return provideMiddlewareHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideMiddlewareHeadersInterceptorFactory create(
      MiddlewareNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new MiddlewareNetworkModule_ProvideMiddlewareHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  public static Interceptor provideMiddlewareHeadersInterceptor(MiddlewareNetworkModule instance,
      PreferencesHandler preferencesHandler,
      AuthDatabaseDataSource authDatabaseDataSource) {
    // A null interceptor from the module raises NullPointerException here, before it can reach
    // client construction.
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareHeadersInterceptor(preferencesHandler, authDatabaseDataSource));
  }
}
