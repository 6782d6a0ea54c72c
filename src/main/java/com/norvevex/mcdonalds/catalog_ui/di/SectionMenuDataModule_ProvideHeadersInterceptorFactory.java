/*
 * Builds the OkHttp Interceptor from SectionMenuDataModule.provideHeadersInterceptor, feeding it a
 * PreferencesHandler resolved at call time. Each get() asks preferencesProvider for a handler
 * first and then calls the module, so the handler used is whatever the provider yields at that
 * moment.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SectionMenuDataModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  private final SectionMenuDataModule module;

  /**
   * Resolved on every get(), not in the constructor, so creating the factory does not need a
   * PreferencesHandler yet.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  public SectionMenuDataModule_ProvideHeadersInterceptorFactory(SectionMenuDataModule module, Provider<PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeadersInterceptor(module, preferencesProvider.get());
  }

  public static SectionMenuDataModule_ProvideHeadersInterceptorFactory create(SectionMenuDataModule module, Provider<PreferencesHandler> preferencesProvider) {
    return new SectionMenuDataModule_ProvideHeadersInterceptorFactory(module, preferencesProvider);
  }

  /**
   * Static entry point for callers that already hold a PreferencesHandler; a null interceptor from
   * the module raises NullPointerException here.
   */
  public static Interceptor provideHeadersInterceptor(SectionMenuDataModule instance, PreferencesHandler preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(preferences));
  }
}
