/*
 * Dagger factory for DeliveryPreferencesHandler. get resolves a Context through appProvider and
 * hands it, with the stored PreferencesModule, to the static provideDeliveryPreferencesHandler.
 * That method calls the module and passes the result through checkNotNullFromProvides, so a null
 * handler throws instead of being injected.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import android.content.Context;

import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideDeliveryPreferencesHandlerFactory implements Factory<DeliveryPreferencesHandler> {
  private final PreferencesModule module;

  private final Provider<Context> appProvider;

  public PreferencesModule_ProvideDeliveryPreferencesHandlerFactory(PreferencesModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DeliveryPreferencesHandler get() {
    // A Context is requested on every get and the handler is not kept, so any reuse of one handler
    // has to come from whatever wraps this factory.
    return provideDeliveryPreferencesHandler(module, appProvider.get());
  }

  public static PreferencesModule_ProvideDeliveryPreferencesHandlerFactory create(
      PreferencesModule module, Provider<Context> appProvider) {
    return new PreferencesModule_ProvideDeliveryPreferencesHandlerFactory(module, appProvider);
  }

  public static DeliveryPreferencesHandler provideDeliveryPreferencesHandler(PreferencesModule instance,
      Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryPreferencesHandler(app));
  }
}
