/*
 * Creates the stickers headers Interceptor by passing a PreferencesHandler to
 * DataModule.provideHeadersInterceptor; the plain Interceptor type it yields is the one the OkHttp
 * client factory in this package asks for.
 */
package com.norvevex.mcdonalds.stickers_ui.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DataModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  private final DataModule module;

  /**
   * Resolved only inside get(), not when the factory is built, so the PreferencesHandler is not
   * needed until an interceptor is first requested.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  public DataModule_ProvideHeadersInterceptorFactory(DataModule module, Provider<PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeadersInterceptor(module, preferencesProvider.get());
  }

  public static DataModule_ProvideHeadersInterceptorFactory create(DataModule module, Provider<PreferencesHandler> preferencesProvider) {
    return new DataModule_ProvideHeadersInterceptorFactory(module, preferencesProvider);
  }

  public static Interceptor provideHeadersInterceptor(DataModule instance, PreferencesHandler preferences) {
    // A null from the module throws here rather than later inside the HTTP client.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(preferences));
  }
}
