/*
 * Dagger factory for the cart header Interceptor. get() resolves preferences, the auth repository
 * and the configuration repository. The static provideCartEcommerceHeadersInterceptor passes them
 * to CartResponseModule, which wraps them in a CartEcommerceHeader. A null from the module makes
 * the call throw. The module binding has no scope, so every get() yields a new interceptor holding
 * the instances its providers give at that moment.
 */
package com.norvevex.mcdonalds.response_cart.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CartResponseModule_ProvideCartEcommerceHeadersInterceptorFactory implements Factory<Interceptor> {
  private final CartResponseModule module;

  /**
   * Each of the three providers has a distinct type and is read once per get(), in the module
   * method's parameter order.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CartResponseModule_ProvideCartEcommerceHeadersInterceptorFactory(CartResponseModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // The interceptor receives the resolved instances, not these providers, so it keeps what it
    // got at creation.
    return provideCartEcommerceHeadersInterceptor(module, preferencesProvider.get(), authRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static CartResponseModule_ProvideCartEcommerceHeadersInterceptorFactory create(CartResponseModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CartResponseModule_ProvideCartEcommerceHeadersInterceptorFactory(module, preferencesProvider, authRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * The provideXAppSdk value is not passed in; the module method obtains it itself, which is why
   * this factory has only three dependencies.
   */
  public static Interceptor provideCartEcommerceHeadersInterceptor(CartResponseModule instance, PreferencesHandler preferences, AuthRepository authRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartEcommerceHeadersInterceptor(preferences, authRepository, configurationRepository));
  }
}
