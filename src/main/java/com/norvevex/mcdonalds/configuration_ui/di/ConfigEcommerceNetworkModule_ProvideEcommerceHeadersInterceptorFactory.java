/*
 * Builds the Interceptor that ConfigEcommerceNetworkModule defines from a PreferencesHandler and
 * an AuthDatabaseDataSource. get() resolves both from their Providers, preferences first, and
 * passes them to the module's provideEcommerceHeadersInterceptor. The static method of the same
 * name takes already resolved values. Unlike the cart module's counterpart, it takes an
 * AuthDatabaseDataSource instead of an AuthRepository, and no ConfigurationRepository.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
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
public final class ConfigEcommerceNetworkModule_ProvideEcommerceHeadersInterceptorFactory implements Factory<Interceptor> {
  private final ConfigEcommerceNetworkModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  // Resolved anew on each get() call; whether that yields the same instance depends on the binding
  // behind this Provider, not on this class.
  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public ConfigEcommerceNetworkModule_ProvideEcommerceHeadersInterceptorFactory(
      ConfigEcommerceNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    return provideEcommerceHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static ConfigEcommerceNetworkModule_ProvideEcommerceHeadersInterceptorFactory create(
      ConfigEcommerceNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new ConfigEcommerceNetworkModule_ProvideEcommerceHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  public static Interceptor provideEcommerceHeadersInterceptor(ConfigEcommerceNetworkModule instance,
      PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource) {
    // A null interceptor from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceHeadersInterceptor(preferences, authDatabaseDataSource));
  }
}
