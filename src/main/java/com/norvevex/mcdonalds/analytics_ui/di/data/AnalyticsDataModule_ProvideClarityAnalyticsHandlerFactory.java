/*
 * Supplies ClarityAnalyticsHandler objects by passing a Context from appProvider to
 * AnalyticsDataModule each time get() is called.
 */
package com.norvevex.mcdonalds.analytics_ui.di.data;

import com.norvevex.mcdonalds.analytics_ui.handlers.ClarityAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class AnalyticsDataModule_ProvideClarityAnalyticsHandlerFactory implements Factory<ClarityAnalyticsHandler> {
  private final AnalyticsDataModule module;

  /**
   * The Context is requested through this provider only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Context> appProvider;

  public AnalyticsDataModule_ProvideClarityAnalyticsHandlerFactory(AnalyticsDataModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ClarityAnalyticsHandler get() {
    return provideClarityAnalyticsHandler(module, appProvider.get());
  }

  public static AnalyticsDataModule_ProvideClarityAnalyticsHandlerFactory create(AnalyticsDataModule module, Provider<Context> appProvider) {
    return new AnalyticsDataModule_ProvideClarityAnalyticsHandlerFactory(module, appProvider);
  }

  public static ClarityAnalyticsHandler provideClarityAnalyticsHandler(AnalyticsDataModule instance, Context app) {
    // Callers that already hold a module and a Context can call this static method directly. A
    // null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClarityAnalyticsHandler(app));
  }
}
