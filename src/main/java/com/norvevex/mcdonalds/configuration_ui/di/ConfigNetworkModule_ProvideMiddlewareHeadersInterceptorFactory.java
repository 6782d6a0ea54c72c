/*
 * Supplies an OkHttp Interceptor built by ConfigNetworkModule.provideMiddlewareHeadersInterceptor.
 * That method receives a PreferencesHandler and an AuthDatabaseDataSource. Both are fetched from
 * their providers on every get(), so each new interceptor is built from whatever instances those
 * providers return at that time. The resulting Interceptor is what
 * ConfigNetworkModule_ProvideOkHttpClientFactory expects as its headers input.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigNetworkModule_ProvideMiddlewareHeadersInterceptorFactory implements Factory<Interceptor> {
  private final ConfigNetworkModule module;

  // Not read until get() runs, so constructing this factory never touches preferences.
  private final Provider<PreferencesHandler> preferencesProvider;

  // Like the preferences provider, this one is resolved lazily in get(), after the preferences
  // handler.
  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public ConfigNetworkModule_ProvideMiddlewareHeadersInterceptorFactory(ConfigNetworkModule module,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    // Argument order matters only for resolution order: preferences are obtained before the auth
    // data source.
    return provideMiddlewareHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static ConfigNetworkModule_ProvideMiddlewareHeadersInterceptorFactory create(
      ConfigNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new ConfigNetworkModule_ProvideMiddlewareHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  public static Interceptor provideMiddlewareHeadersInterceptor(ConfigNetworkModule instance,
      PreferencesHandler preferencesHandler,
      AuthDatabaseDataSource authDatabaseDataSource) {
    // A null interceptor is rejected here with NullPointerException rather than reaching the
    // OkHttp client builder.
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareHeadersInterceptor(preferencesHandler, authDatabaseDataSource));
  }
}
