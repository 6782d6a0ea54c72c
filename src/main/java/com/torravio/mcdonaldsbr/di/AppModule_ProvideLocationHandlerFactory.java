/*
 * Supplies a LocationHandler by passing a Context from its provider to
 * AppModule.provideLocationHandler. Each get call fetches the Context again and delegates to the
 * module anew, and the static method allows the same delegation without a factory instance.
 */
package com.torravio.mcdonaldsbr.di;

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

  @Override
  public LocationHandler get() {
    return provideLocationHandler(module, appProvider.get());
  }

  public static AppModule_ProvideLocationHandlerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideLocationHandlerFactory(module, appProvider);
  }

  public static LocationHandler provideLocationHandler(AppModule instance, Context app) {
    // A null result from the module method is rejected with a NullPointerException rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationHandler(app));
  }
}
