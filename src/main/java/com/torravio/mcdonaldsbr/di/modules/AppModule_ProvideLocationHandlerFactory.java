/*
 * Supplies a LocationHandler by passing a Context, taken from its provider per call, to
 * AppModule.provideLocationHandler and checking that the result is non-null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.ui.device.LocationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationHandlerFactory implements Factory<LocationHandler> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideLocationHandlerFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Each call requests a Context and invokes the module again; this class keeps no instance
   * between calls.
   */
  @Override
  public LocationHandler get() {
    return provideLocationHandler(module, appProvider.get());
  }

  public static AppModule_ProvideLocationHandlerFactory create(
      AppModule module, Provider<Context> appProvider) {
    return new AppModule_ProvideLocationHandlerFactory(module, appProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException instead of handing null to the
   * caller.
   */
  public static LocationHandler provideLocationHandler(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationHandler(app));
  }
}
