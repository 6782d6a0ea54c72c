/*
 * Supplies AppsFlyerAnalyticsHandler objects from AnalyticsDataModule and takes a Context from
 * appProvider at each get(). Nothing is cached in the factory.
 */
package com.norvevex.mcdonalds.analytics_ui.di.data;

import com.norvevex.mcdonalds.analytics_ui.handlers.AppsFlyerAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class AnalyticsDataModule_ProvideAppsFlyerAnalyticsHandlerFactory implements Factory<AppsFlyerAnalyticsHandler> {
  private final AnalyticsDataModule module;

  private final Provider<Context> appProvider;

  public AnalyticsDataModule_ProvideAppsFlyerAnalyticsHandlerFactory(AnalyticsDataModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppsFlyerAnalyticsHandler get() {
    // The context is fetched anew on each call, so the handler is built with whatever the provider
    // returns at that moment.
    return provideAppsFlyerAnalyticsHandler(module, appProvider.get());
  }

  public static AnalyticsDataModule_ProvideAppsFlyerAnalyticsHandlerFactory create(AnalyticsDataModule module, Provider<Context> appProvider) {
    return new AnalyticsDataModule_ProvideAppsFlyerAnalyticsHandlerFactory(module, appProvider);
  }

  public static AppsFlyerAnalyticsHandler provideAppsFlyerAnalyticsHandler(AnalyticsDataModule instance, Context app) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException rather
    // than return it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerAnalyticsHandler(app));
  }
}
