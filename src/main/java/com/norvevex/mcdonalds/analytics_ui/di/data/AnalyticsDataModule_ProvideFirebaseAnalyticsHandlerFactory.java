/*
 * Supplies FirebaseAnalyticsHandler objects from AnalyticsDataModule, which needs four inputs: a
 * Context, a CurrentActivityProvider, a GoogleAnalyticsHandler and a CoroutineContext. Each get()
 * pulls all four from their providers, hands them over in that order and then checks the result
 * for null. The factory keeps no instance, so it adds no sharing of its own between calls.
 */
package com.norvevex.mcdonalds.analytics_ui.di.data;

import com.norvevex.mcdonalds.analytics_ui.handlers.FirebaseAnalyticsHandler;
import com.norvevex.mcdonalds.analytics_ui.handlers.GoogleAnalyticsHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class AnalyticsDataModule_ProvideFirebaseAnalyticsHandlerFactory implements Factory<FirebaseAnalyticsHandler> {
  private final AnalyticsDataModule module;

  private final Provider<Context> appProvider;

  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  /**
   * Drawn at each get(). Whether this yields a shared or a new GoogleAnalyticsHandler depends on
   * this provider, not on the factory.
   */
  private final Provider<GoogleAnalyticsHandler> googleAnalyticsHandlerProvider;

  private final Provider<CoroutineContext> defaultCoroutineContextProvider;

  /**
   * Only stores the five references; no provider is asked until get() runs.
   */
  public AnalyticsDataModule_ProvideFirebaseAnalyticsHandlerFactory(AnalyticsDataModule module, Provider<Context> appProvider, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<GoogleAnalyticsHandler> googleAnalyticsHandlerProvider, Provider<CoroutineContext> defaultCoroutineContextProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
    this.googleAnalyticsHandlerProvider = googleAnalyticsHandlerProvider;
    this.defaultCoroutineContextProvider = defaultCoroutineContextProvider;
  }

  @Override
  public FirebaseAnalyticsHandler get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: context,
    // activity provider, Google handler, coroutine context. If one of them throws, the later ones
    // are not asked.
    return provideFirebaseAnalyticsHandler(module, appProvider.get(), currentActivityProviderProvider.get(), googleAnalyticsHandlerProvider.get(), defaultCoroutineContextProvider.get());
  }

  public static AnalyticsDataModule_ProvideFirebaseAnalyticsHandlerFactory create(AnalyticsDataModule module, Provider<Context> appProvider, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<GoogleAnalyticsHandler> googleAnalyticsHandlerProvider, Provider<CoroutineContext> defaultCoroutineContextProvider) {
    return new AnalyticsDataModule_ProvideFirebaseAnalyticsHandlerFactory(module, appProvider, currentActivityProviderProvider, googleAnalyticsHandlerProvider, defaultCoroutineContextProvider);
  }

  public static FirebaseAnalyticsHandler provideFirebaseAnalyticsHandler(AnalyticsDataModule instance, Context app, CurrentActivityProvider currentActivityProvider, GoogleAnalyticsHandler googleAnalyticsHandler, CoroutineContext defaultCoroutineContext) {
    // A null handler from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsHandler(app, currentActivityProvider, googleAnalyticsHandler, defaultCoroutineContext));
  }
}
