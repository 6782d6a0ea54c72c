/*
 * Factory that supplies the headers interceptor binding. It fetches the app version string and
 * preferences on each get, passes them to the module method, rejects a null result, and offers
 * create as a static shortcut for the constructor.
 */
package com.torravio.coupons.di.modules;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiAlwaysOnModule_ProvideHeadersInterceptorFactory
    implements Factory<Interceptor> {
  private final ApiAlwaysOnModule module;

  private final Provider<String> appVersionProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiAlwaysOnModule_ProvideHeadersInterceptorFactory(ApiAlwaysOnModule module,
      Provider<String> appVersionProvider, Provider<Preferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    Interceptor provided =
        module.provideHeadersInterceptor(appVersionProvider.get(), preferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Interceptor> create(ApiAlwaysOnModule module,
      Provider<String> appVersionProvider, Provider<Preferences> preferencesProvider) {
    return new ApiAlwaysOnModule_ProvideHeadersInterceptorFactory(module, appVersionProvider,
        preferencesProvider);
  }
}
