/*
 * Dagger factory for LoyaltyPreferencesHandler. get resolves a Context through appProvider and
 * passes it, with the stored PreferencesModule, to the static provideLoyaltyPreferencesHandler.
 * That method calls the module and runs the result through checkNotNullFromProvides, so a null
 * handler throws rather than reaching consumers.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import android.content.Context;

import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideLoyaltyPreferencesHandlerFactory implements Factory<LoyaltyPreferencesHandler> {
  private final PreferencesModule module;

  private final Provider<Context> appProvider;

  public PreferencesModule_ProvideLoyaltyPreferencesHandlerFactory(PreferencesModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LoyaltyPreferencesHandler get() {
    // A Context is fetched on every call and nothing is cached, so repeated gets each ask the
    // module for a handler.
    return provideLoyaltyPreferencesHandler(module, appProvider.get());
  }

  public static PreferencesModule_ProvideLoyaltyPreferencesHandlerFactory create(
      PreferencesModule module, Provider<Context> appProvider) {
    return new PreferencesModule_ProvideLoyaltyPreferencesHandlerFactory(module, appProvider);
  }

  public static LoyaltyPreferencesHandler provideLoyaltyPreferencesHandler(PreferencesModule instance,
      Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyPreferencesHandler(app));
  }
}
