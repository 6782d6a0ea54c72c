/*
 * Supplies AppFlyerAnalyticsManagerImp by passing a Context from the injected provider to
 * AppModule.provideAppFlyerAnalyticsManager. The same concrete type is also an input to the
 * AppFlyerManager factory and to both analytics wrapper factories. How many instances exist
 * therefore depends on how this binding is scoped.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFlyerAnalyticsManagerFactory implements Factory<AppFlyerAnalyticsManagerImp> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideAppFlyerAnalyticsManagerFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppFlyerAnalyticsManagerImp get() {
    return provideAppFlyerAnalyticsManager(module, appProvider.get());
  }

  public static AppModule_ProvideAppFlyerAnalyticsManagerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideAppFlyerAnalyticsManagerFactory(module, appProvider);
  }

  public static AppFlyerAnalyticsManagerImp provideAppFlyerAnalyticsManager(AppModule instance,
      Context app) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppFlyerAnalyticsManager(app));
  }
}
