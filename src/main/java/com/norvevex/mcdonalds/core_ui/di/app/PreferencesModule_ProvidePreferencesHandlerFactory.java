/*
 * Dagger factory for PreferencesHandler. get obtains a Context from appProvider and forwards it,
 * with the stored PreferencesModule, to the static providePreferencesHandler. That method calls
 * the module and feeds the result to checkNotNullFromProvides, which throws if the module returns
 * null.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import android.content.Context;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesHandlerFactory implements Factory<PreferencesHandler> {
  private final PreferencesModule module;

  private final Provider<Context> appProvider;

  public PreferencesModule_ProvidePreferencesHandlerFactory(PreferencesModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesHandler get() {
    // No caching here: each call fetches a Context and asks the module for a handler again.
    return providePreferencesHandler(module, appProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesHandlerFactory create(PreferencesModule module,
      Provider<Context> appProvider) {
    return new PreferencesModule_ProvidePreferencesHandlerFactory(module, appProvider);
  }

  public static PreferencesHandler providePreferencesHandler(PreferencesModule instance,
      Context app) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHandler(app));
  }
}
