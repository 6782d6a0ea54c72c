/*
 * Supplies the same three analytics managers to AppModule.provideAnalyticsEventsWrapperInterface
 * and exposes the result as the core logging type AnalyticsEventsWrapperInterface. Code that
 * depends only on that interface can receive the wrapper without seeing the concrete class. This
 * is a separate binding from the concrete AnalyticsEventsWrapper factory and calls a different
 * module method. Whether both hand out one shared object is decided inside AppModule. get()
 * resolves the Firebase, Facebook and AppFlyer providers on each call, then the static helper
 * checks the result for null.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.logging.AnalyticsEventsWrapperInterface;
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp;
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager;
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsEventsWrapperInterfaceFactory implements Factory<AnalyticsEventsWrapperInterface> {
  private final AppModule module;

  private final Provider<FireBaseAnalyticsManager> fireBaseAMProvider;

  private final Provider<FacebookAnalyticsManager> facebookAMProvider;

  private final Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider;

  public AppModule_ProvideAnalyticsEventsWrapperInterfaceFactory(AppModule module,
      Provider<FireBaseAnalyticsManager> fireBaseAMProvider,
      Provider<FacebookAnalyticsManager> facebookAMProvider,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider) {
    this.module = module;
    this.fireBaseAMProvider = fireBaseAMProvider;
    this.facebookAMProvider = facebookAMProvider;
    this.appFlyerAMProvider = appFlyerAMProvider;
  }

  @Override
  public AnalyticsEventsWrapperInterface get() {
    // Arguments are evaluated in order, Firebase first, so every manager is requested even if the
    // module uses only some of them.
    return provideAnalyticsEventsWrapperInterface(module, fireBaseAMProvider.get(), facebookAMProvider.get(), appFlyerAMProvider.get());
  }

  public static AppModule_ProvideAnalyticsEventsWrapperInterfaceFactory create(AppModule module,
      Provider<FireBaseAnalyticsManager> fireBaseAMProvider,
      Provider<FacebookAnalyticsManager> facebookAMProvider,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider) {
    return new AppModule_ProvideAnalyticsEventsWrapperInterfaceFactory(module, fireBaseAMProvider, facebookAMProvider, appFlyerAMProvider);
  }

  public static AnalyticsEventsWrapperInterface provideAnalyticsEventsWrapperInterface(
      AppModule instance, FireBaseAnalyticsManager fireBaseAM, FacebookAnalyticsManager facebookAM,
      AppFlyerAnalyticsManagerImp appFlyerAM) {
    // Throws a NullPointerException when the module method returns null, so callers never get a
    // null interface.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalyticsEventsWrapperInterface(fireBaseAM, facebookAM, appFlyerAM));
  }
}
