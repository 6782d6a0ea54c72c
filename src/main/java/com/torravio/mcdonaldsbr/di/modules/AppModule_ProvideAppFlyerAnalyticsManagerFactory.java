/*
 * Creates an AppFlyerAnalyticsManagerImp by passing a Context to
 * AppModule.provideAppFlyerAnalyticsManager. That is the type the analytics wrapper and
 * AppFlyerManager factories take as input.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;

import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFlyerAnalyticsManagerFactory implements Factory<AppFlyerAnalyticsManagerImp> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideAppFlyerAnalyticsManagerFactory(
      AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppFlyerAnalyticsManagerImp get() {
    // The Context comes from appProvider on each call, so this factory holds no manager between
    // calls.
    return provideAppFlyerAnalyticsManager(module, appProvider.get());
  }

  public static AppModule_ProvideAppFlyerAnalyticsManagerFactory create(
      AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideAppFlyerAnalyticsManagerFactory(module, appProvider);
  }

  public static AppFlyerAnalyticsManagerImp provideAppFlyerAnalyticsManager(AppModule instance,
      Context app) {
    // A null manager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFlyerAnalyticsManager(app));
  }
}
