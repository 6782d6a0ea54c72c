/*
 * Provides Preferences from an Android Context through AppModule. get() resolves the context from
 * appProvider, calls the module, and applies Dagger's null check before returning. Any caching is
 * left to the module or to the scope in which the factory is used.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  // Queried on each get() rather than stored, so building the factory does not resolve the
  // context.
  private final Provider<Context> appProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(module, appProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvidePreferencesFactory(module, appProvider);
  }

  // Same null check as get(), for callers that already hold a Context.
  public static Preferences providePreferences(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(app));
  }
}
