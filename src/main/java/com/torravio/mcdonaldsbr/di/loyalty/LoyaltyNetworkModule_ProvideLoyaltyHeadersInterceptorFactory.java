/*
 * Supplies the OkHttp Interceptor built by LoyaltyNetworkModule.provideLoyaltyHeadersInterceptor.
 * get resolves three inputs from providers and passes them to the static helper: the preferences
 * handler, the auth database data source and the current-activity provider. The helper calls the
 * module and rejects a null result with NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.loyalty;

import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyNetworkModule_ProvideLoyaltyHeadersInterceptorFactory implements Factory<Interceptor> {
  private final LoyaltyNetworkModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  // Holds a javax Provider that yields a CurrentActivityProvider object. In the static helper
  // below, the parameter of the same name is already that resolved object, not a Provider.
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LoyaltyNetworkModule_ProvideLoyaltyHeadersInterceptorFactory(
      LoyaltyNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public Interceptor get() {
    // The inputs are resolved left to right: preferences, then auth data source, then current
    // activity provider. An exception from one leaves the later providers unasked, and the
    // interceptor is built again on every call.
    return provideLoyaltyHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get(), currentActivityProvider.get());
  }

  public static LoyaltyNetworkModule_ProvideLoyaltyHeadersInterceptorFactory create(
      LoyaltyNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LoyaltyNetworkModule_ProvideLoyaltyHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider, currentActivityProvider);
  }

  public static Interceptor provideLoyaltyHeadersInterceptor(LoyaltyNetworkModule instance,
      PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource,
      CurrentActivityProvider currentActivityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyHeadersInterceptor(preferences, authDatabaseDataSource, currentActivityProvider));
  }
}
