/*
 * Produces a GeocoderHandler for the Dagger graph from an Android Context. get() fetches the
 * context from appProvider, hands it to AppModule, and returns the module's result after Dagger's
 * null check.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonalds.core.ui.device.GeocoderHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGeocoderHandlerFactory implements Factory<GeocoderHandler> {
  private final AppModule module;

  // Source of the Context handed to the module; it is read afresh on each get().
  private final Provider<Context> appProvider;

  public AppModule_ProvideGeocoderHandlerFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GeocoderHandler get() {
    return provideGeocoderHandler(module, appProvider.get());
  }

  public static AppModule_ProvideGeocoderHandlerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideGeocoderHandlerFactory(module, appProvider);
  }

  // A null result from the module throws NullPointerException here.
  public static GeocoderHandler provideGeocoderHandler(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderHandler(app));
  }
}
