/*
 * Supplies FacebookAnalyticsHandler objects: each get() takes a Context from appProvider and
 * passes it to AnalyticsDataModule, with no caching in between.
 */
package com.norvevex.mcdonalds.analytics_ui.di.data;

import com.norvevex.mcdonalds.analytics_ui.handlers.FacebookAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class AnalyticsDataModule_ProvideFacebookAnalyticsHandlerFactory implements Factory<FacebookAnalyticsHandler> {
  private final AnalyticsDataModule module;

  private final Provider<Context> appProvider;

  public AnalyticsDataModule_ProvideFacebookAnalyticsHandlerFactory(AnalyticsDataModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FacebookAnalyticsHandler get() {
    // It delegates to the static method, so both ways of getting a handler share the same null
    // check.
    return provideFacebookAnalyticsHandler(module, appProvider.get());
  }

  public static AnalyticsDataModule_ProvideFacebookAnalyticsHandlerFactory create(AnalyticsDataModule module, Provider<Context> appProvider) {
    return new AnalyticsDataModule_ProvideFacebookAnalyticsHandlerFactory(module, appProvider);
  }

  public static FacebookAnalyticsHandler provideFacebookAnalyticsHandler(AnalyticsDataModule instance, Context app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAnalyticsHandler(app));
  }
}
