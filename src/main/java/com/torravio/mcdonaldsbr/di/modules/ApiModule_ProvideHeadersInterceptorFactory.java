/*
 * Builds an Interceptor by fetching Preferences and a TokenHelper from their providers and passing
 * both to the module's provideHeadersInterceptor method. Both are resolved when get() runs, so
 * creating the factory never touches them. get() routes through the static method, which applies
 * the null check.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.TokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideHeadersInterceptorFactory
    implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  public ApiModule_ProvideHeadersInterceptorFactory(
      ApiModule module,
      Provider<Preferences> preferencesProvider,
      Provider<TokenHelper> tokenHelperProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  @Override
  public Interceptor get() {
    // Preferences are requested before the token helper, and both lookups happen again on every
    // call. No interceptor is cached by this factory.
    return provideHeadersInterceptor(
        module, preferencesProvider.get(), tokenHelperProvider.get());
  }

  public static ApiModule_ProvideHeadersInterceptorFactory create(
      ApiModule module,
      Provider<Preferences> preferencesProvider,
      Provider<TokenHelper> tokenHelperProvider) {
    return new ApiModule_ProvideHeadersInterceptorFactory(
        module, preferencesProvider, tokenHelperProvider);
  }

  /**
   * Proxies {@link ApiModule#provideHeadersInterceptor(Preferences, TokenHelper)}.
   */
  public static Interceptor provideHeadersInterceptor(
      ApiModule instance, Preferences preferences, TokenHelper tokenHelper) {
    // A null interceptor from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHeadersInterceptor(preferences, tokenHelper));
  }
}
