/*
 * Provides the OkHttp Interceptor that ApiModule.provideHeadersInterceptor builds from Preferences
 * and a TokenHelper. Both are held as providers and resolved only when get() runs, Preferences
 * first, so neither is created while the factory is wired; the module's result passes the non-null
 * check before it is returned.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.TokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  public ApiModule_ProvideHeadersInterceptorFactory(ApiModule module,
      Provider<Preferences> preferencesProvider, Provider<TokenHelper> tokenHelperProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeadersInterceptor(module, preferencesProvider.get(), tokenHelperProvider.get());
  }

  public static ApiModule_ProvideHeadersInterceptorFactory create(ApiModule module,
      Provider<Preferences> preferencesProvider, Provider<TokenHelper> tokenHelperProvider) {
    return new ApiModule_ProvideHeadersInterceptorFactory(module, preferencesProvider, tokenHelperProvider);
  }

  /**
   * Direct entry for callers that already hold Preferences and TokenHelper; a null interceptor
   * from the module raises NullPointerException.
   */
  public static Interceptor provideHeadersInterceptor(ApiModule instance,
      Preferences preferences, TokenHelper tokenHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(preferences, tokenHelper));
  }
}
