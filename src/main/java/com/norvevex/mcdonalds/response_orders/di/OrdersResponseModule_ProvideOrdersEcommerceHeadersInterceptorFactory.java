/*
 * Produces the orders header Interceptor from the OrdersResponseModule in this package. Each get()
 * resolves a PreferencesHandler and then an AuthDatabaseDataSource, and passes both to the static
 * provideOrdersEcommerceHeadersInterceptor. That method delegates to the module and throws on a
 * null result. The module method is unscoped and constructs a new OrdersEcommerceHeader each time,
 * without a CacheControl argument.
 */
package com.norvevex.mcdonalds.response_orders.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OrdersResponseModule_ProvideOrdersEcommerceHeadersInterceptorFactory implements Factory<Interceptor> {
  private final OrdersResponseModule module;

  /**
   * Resolved lazily inside get(), so a missing binding surfaces at the first get() rather than at
   * construction.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public OrdersResponseModule_ProvideOrdersEcommerceHeadersInterceptorFactory(OrdersResponseModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    // Providers are resolved in declaration order, which matches the parameter order of the module
    // method.
    return provideOrdersEcommerceHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static OrdersResponseModule_ProvideOrdersEcommerceHeadersInterceptorFactory create(OrdersResponseModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new OrdersResponseModule_ProvideOrdersEcommerceHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  /**
   * A null return from the module triggers NullPointerException here instead of reaching the HTTP
   * client that consumes the interceptor.
   */
  public static Interceptor provideOrdersEcommerceHeadersInterceptor(OrdersResponseModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersEcommerceHeadersInterceptor(preferences, authDatabaseDataSource));
  }
}
