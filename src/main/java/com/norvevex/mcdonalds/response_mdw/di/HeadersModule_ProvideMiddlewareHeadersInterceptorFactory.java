/*
 * Produces the middleware header Interceptor from HeadersModule. Each get() resolves a
 * PreferencesHandler and then an AuthDatabaseDataSource, and passes both to the static
 * provideMiddlewareHeadersInterceptor. That method delegates to the module and throws on null. The
 * module method is not scoped and builds a new Headers object on every call, so each get() yields
 * a distinct interceptor.
 */
package com.norvevex.mcdonalds.response_mdw.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class HeadersModule_ProvideMiddlewareHeadersInterceptorFactory implements Factory<Interceptor> {
  private final HeadersModule module;

  /**
   * Both providers are kept unresolved; neither dependency is fetched until get() runs.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public HeadersModule_ProvideMiddlewareHeadersInterceptorFactory(HeadersModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    // Argument order must match the module signature: preferences first, then the auth data
    // source.
    return provideMiddlewareHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static HeadersModule_ProvideMiddlewareHeadersInterceptorFactory create(HeadersModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new HeadersModule_ProvideMiddlewareHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  /**
   * Lets code that already holds both dependencies build the interceptor without creating a
   * factory instance.
   */
  public static Interceptor provideMiddlewareHeadersInterceptor(HeadersModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareHeadersInterceptor(preferences, authDatabaseDataSource));
  }
}
