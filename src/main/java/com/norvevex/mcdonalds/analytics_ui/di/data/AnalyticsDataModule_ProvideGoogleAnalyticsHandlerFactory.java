/*
 * Supplies GoogleAnalyticsHandler objects by handing a Context and a String from its two providers
 * to AnalyticsDataModule at each get(). The factory itself caches nothing.
 */
package com.norvevex.mcdonalds.analytics_ui.di.data;

import com.norvevex.mcdonalds.analytics_ui.handlers.GoogleAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class AnalyticsDataModule_ProvideGoogleAnalyticsHandlerFactory implements Factory<GoogleAnalyticsHandler> {
  private final AnalyticsDataModule module;

  private final Provider<Context> appProvider;

  /**
   * Its String is passed on as the androidId argument of the module's provide method.
   */
  private final Provider<String> androidIdProvider;

  public AnalyticsDataModule_ProvideGoogleAnalyticsHandlerFactory(AnalyticsDataModule module, Provider<Context> appProvider, Provider<String> androidIdProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.androidIdProvider = androidIdProvider;
  }

  @Override
  public GoogleAnalyticsHandler get() {
    // The context is fetched before the androidId, because Java evaluates arguments from left to
    // right.
    return provideGoogleAnalyticsHandler(module, appProvider.get(), androidIdProvider.get());
  }

  public static AnalyticsDataModule_ProvideGoogleAnalyticsHandlerFactory create(AnalyticsDataModule module, Provider<Context> appProvider, Provider<String> androidIdProvider) {
    return new AnalyticsDataModule_ProvideGoogleAnalyticsHandlerFactory(module, appProvider, androidIdProvider);
  }

  public static GoogleAnalyticsHandler provideGoogleAnalyticsHandler(AnalyticsDataModule instance, Context app, String androidId) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalyticsHandler(app, androidId));
  }
}
