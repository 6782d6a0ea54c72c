/*
 * Supplies an android.location.Geocoder by passing the Context from appProvider to
 * AppModule.provideGeocoder on each get call. A null result is rejected with an exception.
 */
package com.torravio.mcdonaldsbr.di;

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

  @Override
  public Geocoder get() {
    // The Context is obtained again from the provider on each call, so the factory keeps no
    // Geocoder between calls.
    return provideGeocoder(module, appProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideGeocoderFactory(module, appProvider);
  }

  public static Geocoder provideGeocoder(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(app));
  }
}
