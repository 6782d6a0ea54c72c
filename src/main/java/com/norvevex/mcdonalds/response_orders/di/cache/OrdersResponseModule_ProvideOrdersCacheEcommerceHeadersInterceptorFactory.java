/*
 * Produces the cached orders header Interceptor. Each get() resolves preferences, the auth data
 * source and the CacheControl, in that order, and passes them to the static
 * provideOrdersCacheEcommerceHeadersInterceptor. That method delegates to the module and throws on
 * null. The module builds an OrdersEcommerceHeader with the CacheControl as a fourth argument,
 * which the non-cached orders module leaves out.
 */
package com.norvevex.mcdonalds.response_orders.di.cache;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CacheControl;
import okhttp3.Interceptor;

public final class OrdersResponseModule_ProvideOrdersCacheEcommerceHeadersInterceptorFactory implements Factory<Interceptor> {
  /**
   * This is the OrdersResponseModule of the cache package. It is a different class from the
   * same-named module one package up, which takes no CacheControl.
   */
  private final OrdersResponseModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  private final Provider<CacheControl> cacheControlProvider;

  public OrdersResponseModule_ProvideOrdersCacheEcommerceHeadersInterceptorFactory(OrdersResponseModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<CacheControl> cacheControlProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.cacheControlProvider = cacheControlProvider;
  }

  @Override
  public Interceptor get() {
    // All three providers are resolved on every call, so each get() gets whatever instance their
    // bindings return at that moment.
    return provideOrdersCacheEcommerceHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get(), cacheControlProvider.get());
  }

  public static OrdersResponseModule_ProvideOrdersCacheEcommerceHeadersInterceptorFactory create(OrdersResponseModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<CacheControl> cacheControlProvider) {
    return new OrdersResponseModule_ProvideOrdersCacheEcommerceHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider, cacheControlProvider);
  }

  /**
   * Parameter order must stay preferences, auth data source, cache control to match the module
   * method.
   */
  public static Interceptor provideOrdersCacheEcommerceHeadersInterceptor(OrdersResponseModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource, CacheControl cacheControl) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersCacheEcommerceHeadersInterceptor(preferences, authDatabaseDataSource, cacheControl));
  }
}
