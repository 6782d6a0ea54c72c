/*
 * Adapts an AppFlyerAnalyticsManagerImp into the AppFlyerManager binding by handing it to
 * AppModule.provideAppFlyersManager. get() obtains the implementation from its provider and routes
 * it through the static helper. The same helper also serves callers that already hold an
 * implementation instance.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.utils.AppFlyerManager;
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFlyersManagerFactory implements Factory<AppFlyerManager> {
  private final AppModule module;

  /**
   * Source of the single input the module method receives. It is read on every get(); this factory
   * never builds the implementation itself.
   */
  private final Provider<AppFlyerAnalyticsManagerImp> appFlyerAnalyticsManagerImpProvider;

  public AppModule_ProvideAppFlyersManagerFactory(
      AppModule module,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAnalyticsManagerImpProvider) {
    this.module = module;
    this.appFlyerAnalyticsManagerImpProvider = appFlyerAnalyticsManagerImpProvider;
  }

  @Override
  public AppFlyerManager get() {
    return provideAppFlyersManager(module, appFlyerAnalyticsManagerImpProvider.get());
  }

  public static AppModule_ProvideAppFlyersManagerFactory create(
      AppModule module,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAnalyticsManagerImpProvider) {
    return new AppModule_ProvideAppFlyersManagerFactory(module, appFlyerAnalyticsManagerImpProvider);
  }

  public static AppFlyerManager provideAppFlyersManager(AppModule instance,
      AppFlyerAnalyticsManagerImp appFlyerAnalyticsManagerImp) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFlyersManager(appFlyerAnalyticsManagerImp));
  }
}
