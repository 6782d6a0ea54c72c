/*
 * Supplies the AnalyticsEventsWrapper by resolving the Firebase, Facebook and AppFlyer analytics
 * managers and handing them to AppModule.provideAnalyticsEventsWrapper. The factory holds the
 * module plus three providers. get() resolves all three on every call and delegates to the static
 * helper, which throws if the module returns null. Whether repeated get() calls yield the same
 * wrapper depends on the module method and on how this factory is scoped, not on this class.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp;
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager;
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsEventsWrapperFactory implements Factory<AnalyticsEventsWrapper> {
  /**
   * The module instance does the actual construction; this factory only gathers its arguments.
   */
  private final AppModule module;

  private final Provider<FireBaseAnalyticsManager> fireBaseAMProvider;

  private final Provider<FacebookAnalyticsManager> facebookAMProvider;

  private final Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider;

  public AppModule_ProvideAnalyticsEventsWrapperFactory(AppModule module,
      Provider<FireBaseAnalyticsManager> fireBaseAMProvider,
      Provider<FacebookAnalyticsManager> facebookAMProvider,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider) {
    this.module = module;
    this.fireBaseAMProvider = fireBaseAMProvider;
    this.facebookAMProvider = facebookAMProvider;
    this.appFlyerAMProvider = appFlyerAMProvider;
  }

  @Override
  public AnalyticsEventsWrapper get() {
    // All three managers are resolved, left to right, before the module method runs, so a failure
    // in any provider prevents the wrapper from being created.
    return provideAnalyticsEventsWrapper(module, fireBaseAMProvider.get(), facebookAMProvider.get(), appFlyerAMProvider.get());
  }

  public static AppModule_ProvideAnalyticsEventsWrapperFactory create(AppModule module,
      Provider<FireBaseAnalyticsManager> fireBaseAMProvider,
      Provider<FacebookAnalyticsManager> facebookAMProvider,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider) {
    return new AppModule_ProvideAnalyticsEventsWrapperFactory(module, fireBaseAMProvider, facebookAMProvider, appFlyerAMProvider);
  }

  public static AnalyticsEventsWrapper provideAnalyticsEventsWrapper(AppModule instance,
      FireBaseAnalyticsManager fireBaseAM, FacebookAnalyticsManager facebookAM,
      AppFlyerAnalyticsManagerImp appFlyerAM) {
    // A null return from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalyticsEventsWrapper(fireBaseAM, facebookAM, appFlyerAM));
  }
}
