/*
 * Supplies a GeocoderHandler built by AppModule from a Context, which is fetched from the provider
 * each time get() runs.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.ui.device.GeocoderHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeocoderHandlerFactory implements Factory<GeocoderHandler> {
  private final AppModule module;

  /**
   * Stored unresolved; the Context is only requested inside get(), never in the constructor or
   * create().
   */
  private final Provider<Context> appProvider;

  public AppModule_ProvideGeocoderHandlerFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GeocoderHandler get() {
    return provideGeocoderHandler(module, appProvider.get());
  }

  public static AppModule_ProvideGeocoderHandlerFactory create(
      AppModule module, Provider<Context> appProvider) {
    return new AppModule_ProvideGeocoderHandlerFactory(module, appProvider);
  }

  /**
   * Static, so a caller holding a module and a Context can get the handler directly; a null return
   * from the module raises NullPointerException.
   */
  public static GeocoderHandler provideGeocoderHandler(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderHandler(app));
  }
}
