/*
 * Builds the OkHttp Interceptor that CartEcommerceNetworkModule defines. It resolves a
 * PreferencesHandler, an AuthRepository and a ConfigurationRepository from their Providers and
 * hands all three to the module's provideCartEcommerceHeadersInterceptor. get() is the injected
 * path, and the static provideCartEcommerceHeadersInterceptor does the same work for callers that
 * already hold the three values. Nothing is cached here, so each get() call asks the module for a
 * new result.
 */
package com.norvevex.mcdonalds.cart_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;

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
public final class CartEcommerceNetworkModule_ProvideCartEcommerceHeadersInterceptorFactory implements Factory<Interceptor> {
  // Module instance whose method does the real building; it must be non-null, because every get()
  // dereferences it.
  private final CartEcommerceNetworkModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CartEcommerceNetworkModule_ProvideCartEcommerceHeadersInterceptorFactory(
      CartEcommerceNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are resolved left to right, so the preferences Provider is queried before the auth
    // and configuration ones, and all three are resolved again on every call.
    return provideCartEcommerceHeadersInterceptor(module, preferencesProvider.get(), authRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static CartEcommerceNetworkModule_ProvideCartEcommerceHeadersInterceptorFactory create(
      CartEcommerceNetworkModule module, Provider<PreferencesHandler> preferencesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Gives the same result as the constructor; the module and Providers are only stored, so no
    // dependency is built until get() runs.
    return new CartEcommerceNetworkModule_ProvideCartEcommerceHeadersInterceptorFactory(module, preferencesProvider, authRepositoryProvider, configurationRepositoryProvider);
  }

  public static Interceptor provideCartEcommerceHeadersInterceptor(
      CartEcommerceNetworkModule instance, PreferencesHandler preferences,
      AuthRepository authRepository, ConfigurationRepository configurationRepository) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // rather than hand null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCartEcommerceHeadersInterceptor(preferences, authRepository, configurationRepository));
  }
}
