/*
 * Provides the okhttp3 Interceptor that ImNetworkModule builds from a PreferencesHandler and an
 * AuthDatabaseDataSource. get() resolves both on each call and passes them through the static
 * provide method. That method calls the module and throws a NullPointerException if the module
 * returns no interceptor. The result has the plain Interceptor type that
 * ImNetworkModule_ProvideOkClientFactory takes as its first input.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ImNetworkModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  private final ImNetworkModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public ImNetworkModule_ProvideHeadersInterceptorFactory(ImNetworkModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    // The preferences handler is resolved before the auth data source; the interceptor receives
    // both instances as they are at construction time.
    return provideHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static ImNetworkModule_ProvideHeadersInterceptorFactory create(ImNetworkModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new ImNetworkModule_ProvideHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  /**
   * Only the module method decides what the interceptor does with these two inputs; this class
   * only forwards them and checks the result for null.
   */
  public static Interceptor provideHeadersInterceptor(ImNetworkModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(preferences, authDatabaseDataSource));
  }
}
