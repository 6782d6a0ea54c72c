/*
 * Dagger factory for PermissionsPreferencesHandler. get takes a Context from appProvider and
 * forwards it, with the stored PreferencesModule, to the static
 * providePermissionsPreferencesHandler. That method invokes the module and passes the handler
 * through checkNotNullFromProvides, which throws on null. create only wraps the constructor.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import android.content.Context;

import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePermissionsPreferencesHandlerFactory implements Factory<PermissionsPreferencesHandler> {
  private final PreferencesModule module;

  private final Provider<Context> appProvider;

  public PreferencesModule_ProvidePermissionsPreferencesHandlerFactory(PreferencesModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PermissionsPreferencesHandler get() {
    // The Context comes from the provider at call time, and each call asks the module again,
    // because this class keeps no handler.
    return providePermissionsPreferencesHandler(module, appProvider.get());
  }

  public static PreferencesModule_ProvidePermissionsPreferencesHandlerFactory create(
      PreferencesModule module, Provider<Context> appProvider) {
    return new PreferencesModule_ProvidePermissionsPreferencesHandlerFactory(module, appProvider);
  }

  public static PermissionsPreferencesHandler providePermissionsPreferencesHandler(
      PreferencesModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsPreferencesHandler(app));
  }
}
