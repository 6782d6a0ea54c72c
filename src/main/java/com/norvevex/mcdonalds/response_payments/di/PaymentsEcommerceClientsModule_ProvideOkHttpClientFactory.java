/*
 * Supplies the payments OkHttpClient from PaymentsEcommerceClientsModule. Unlike the other client
 * factories shown, it takes no Interceptor provider. Each get() resolves a PreferencesHandler and
 * an AuthDatabaseDataSource and passes both straight to the module method. The static
 * provideOkHttpClient throws if the module returns null.
 */
package com.norvevex.mcdonalds.response_payments.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PaymentsEcommerceClientsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final PaymentsEcommerceClientsModule module;

  /**
   * Held unresolved; a PreferencesHandler is fetched only when get() runs.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  /**
   * The client is built from this data source directly, rather than from a prebuilt interceptor.
   */
  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public PaymentsEcommerceClientsModule_ProvideOkHttpClientFactory(PaymentsEcommerceClientsModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Preferences are resolved before the auth data source, matching the parameter order of the
    // module method.
    return provideOkHttpClient(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static PaymentsEcommerceClientsModule_ProvideOkHttpClientFactory create(PaymentsEcommerceClientsModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new PaymentsEcommerceClientsModule_ProvideOkHttpClientFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  /**
   * Lets callers that already hold both dependencies get a null-checked client without a factory
   * instance.
   */
  public static OkHttpClient provideOkHttpClient(PaymentsEcommerceClientsModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(preferences, authDatabaseDataSource));
  }
}
