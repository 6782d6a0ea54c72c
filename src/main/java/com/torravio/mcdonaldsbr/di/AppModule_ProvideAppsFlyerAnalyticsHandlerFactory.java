/*
 * Dagger factory that builds an AppsFlyerAnalyticsHandler from the AppModule instance and a
 * Context. create and the public constructor both wrap the same two inputs. get pulls the Context
 * and delegates to the static provide method, which rejects a null result from the module.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.handlers.analytics.AppsFlyerAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppsFlyerAnalyticsHandlerFactory implements Factory<AppsFlyerAnalyticsHandler> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideAppsFlyerAnalyticsHandlerFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppsFlyerAnalyticsHandler get() {
    // Nothing is cached here: each call asks appProvider again and invokes the module method
    // again, so any single-instance behaviour must come from the component.
    return provideAppsFlyerAnalyticsHandler(module, appProvider.get());
  }

  public static AppModule_ProvideAppsFlyerAnalyticsHandlerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideAppsFlyerAnalyticsHandlerFactory(module, appProvider);
  }

  public static AppsFlyerAnalyticsHandler provideAppsFlyerAnalyticsHandler(AppModule instance,
      Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerAnalyticsHandler(app));
  }
}
