/*
 * Supplies an android.location.Geocoder by taking a Context from its provider on each get() and
 * handing it to AppModule.provideGeocoder.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideGeocoderFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Holds no cached Geocoder, so every call runs the module method again with a freshly requested
   * Context.
   */
  @Override
  public Geocoder get() {
    return provideGeocoder(module, appProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(
      AppModule module, Provider<Context> appProvider) {
    return new AppModule_ProvideGeocoderFactory(module, appProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static Geocoder provideGeocoder(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(app));
  }
}
