/*
 * Supplies the core AppFlyerManager by passing an AppFlyerAnalyticsManagerImp from the injected
 * provider to AppModule.provideAppFlyersManager. This lets core code depend on the AppFlyerManager
 * type while the concrete manager is resolved from its own binding. get() resolves that binding
 * anew on every call, and the static helper rejects a null result.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.utils.AppFlyerManager;
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFlyersManagerFactory implements Factory<AppFlyerManager> {
  private final AppModule module;

  private final Provider<AppFlyerAnalyticsManagerImp> appFlyerAnalyticsManagerImpProvider;

  public AppModule_ProvideAppFlyersManagerFactory(AppModule module,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAnalyticsManagerImpProvider) {
    this.module = module;
    this.appFlyerAnalyticsManagerImpProvider = appFlyerAnalyticsManagerImpProvider;
  }

  @Override
  public AppFlyerManager get() {
    // The concrete manager is requested from its provider each time, so this factory shares an
    // instance only if that provider does.
    return provideAppFlyersManager(module, appFlyerAnalyticsManagerImpProvider.get());
  }

  public static AppModule_ProvideAppFlyersManagerFactory create(AppModule module,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAnalyticsManagerImpProvider) {
    return new AppModule_ProvideAppFlyersManagerFactory(module, appFlyerAnalyticsManagerImpProvider);
  }

  public static AppFlyerManager provideAppFlyersManager(AppModule instance,
      AppFlyerAnalyticsManagerImp appFlyerAnalyticsManagerImp) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppFlyersManager(appFlyerAnalyticsManagerImp));
  }
}
