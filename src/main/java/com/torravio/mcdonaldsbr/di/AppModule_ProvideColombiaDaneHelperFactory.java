/*
 * Supplies ColombiaDaneHelper by resolving a Context and a Gson from their providers and handing
 * both to AppModule.provideColombiaDaneHelper. Each get call repeats both lookups and the module
 * call, and a null result raises an exception instead of being injected.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.google.gson.Gson;
import com.norvevex.mcdonalds.location_usecases.usecase_utils.ColombiaDaneHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideColombiaDaneHelperFactory implements
    Factory<ColombiaDaneHelper> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideColombiaDaneHelperFactory(AppModule module,
      Provider<Context> appProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ColombiaDaneHelper get() {
    // The Context is resolved before the Gson, so if both providers fail, the error from the
    // Context provider surfaces first.
    return provideColombiaDaneHelper(module, appProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideColombiaDaneHelperFactory create(AppModule module,
      Provider<Context> appProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideColombiaDaneHelperFactory(module, appProvider, gsonProvider);
  }

  /**
   * Accepts ready-made arguments, so the module method can be called without going through
   * providers.
   */
  public static ColombiaDaneHelper provideColombiaDaneHelper(AppModule instance, Context app,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideColombiaDaneHelper(app, gson));
  }
}
