/*
 * Dagger factory that produces a GoogleAnalyticsHandler from the AppModule, a Context and a String
 * supplied as the android id. Both inputs stay behind Providers until get is called. get resolves
 * them and hands them to the static provide method, which invokes the module and throws if it
 * returns null.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.handlers.analytics.GoogleAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleAnalyticsHandlerFactory implements Factory<GoogleAnalyticsHandler> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  private final Provider<String> androidIdProvider;

  public AppModule_ProvideGoogleAnalyticsHandlerFactory(AppModule module,
      Provider<Context> appProvider, Provider<String> androidIdProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.androidIdProvider = androidIdProvider;
  }

  @Override
  public GoogleAnalyticsHandler get() {
    // The Context is obtained before the android id because arguments are evaluated left to right;
    // both are requested again on every call.
    return provideGoogleAnalyticsHandler(module, appProvider.get(), androidIdProvider.get());
  }

  public static AppModule_ProvideGoogleAnalyticsHandlerFactory create(AppModule module,
      Provider<Context> appProvider, Provider<String> androidIdProvider) {
    return new AppModule_ProvideGoogleAnalyticsHandlerFactory(module, appProvider, androidIdProvider);
  }

  public static GoogleAnalyticsHandler provideGoogleAnalyticsHandler(AppModule instance,
      Context app, String androidId) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalyticsHandler(app, androidId));
  }
}
