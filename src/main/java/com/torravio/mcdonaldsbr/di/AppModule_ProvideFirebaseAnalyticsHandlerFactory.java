/*
 * Dagger factory that assembles a FirebaseAnalyticsHandler from three dependencies: a Context, the
 * android id String and a GoogleAnalyticsHandler. Each one is held as a Provider and resolved only
 * when get runs, so building this factory creates none of them. get passes the resolved values to
 * the static provide method, which calls the module and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.handlers.analytics.FirebaseAnalyticsHandler;
import com.torravio.mcdonaldsbr.handlers.analytics.GoogleAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsHandlerFactory implements Factory<FirebaseAnalyticsHandler> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  private final Provider<String> androidIdProvider;

  private final Provider<GoogleAnalyticsHandler> googleAnalyticsHandlerProvider;

  public AppModule_ProvideFirebaseAnalyticsHandlerFactory(AppModule module,
      Provider<Context> appProvider, Provider<String> androidIdProvider,
      Provider<GoogleAnalyticsHandler> googleAnalyticsHandlerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.androidIdProvider = androidIdProvider;
    this.googleAnalyticsHandlerProvider = googleAnalyticsHandlerProvider;
  }

  @Override
  public FirebaseAnalyticsHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: Context,
    // then android id, then the Google handler. If a provider throws, the later ones are never
    // called.
    return provideFirebaseAnalyticsHandler(module, appProvider.get(), androidIdProvider.get(), googleAnalyticsHandlerProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsHandlerFactory create(AppModule module,
      Provider<Context> appProvider, Provider<String> androidIdProvider,
      Provider<GoogleAnalyticsHandler> googleAnalyticsHandlerProvider) {
    return new AppModule_ProvideFirebaseAnalyticsHandlerFactory(module, appProvider, androidIdProvider, googleAnalyticsHandlerProvider);
  }

  public static FirebaseAnalyticsHandler provideFirebaseAnalyticsHandler(AppModule instance,
      Context app, String androidId, GoogleAnalyticsHandler googleAnalyticsHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsHandler(app, androidId, googleAnalyticsHandler));
  }
}
