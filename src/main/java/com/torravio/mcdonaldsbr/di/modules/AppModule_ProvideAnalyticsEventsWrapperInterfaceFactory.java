/*
 * Exposes the analytics wrapper under its AnalyticsEventsWrapperInterface type by feeding the
 * Firebase, Facebook and AppFlyer managers to AppModule.provideAnalyticsEventsWrapperInterface. It
 * takes the same three provider types as AppModule_ProvideAnalyticsEventsWrapperFactory but calls
 * a separate module method. Nothing in this class makes the two bindings share one instance.
 * Control runs from get() through the static helper to the module, and the result is checked for
 * null before it is returned.
 */
package com.torravio.mcdonaldsbr.di.modules;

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

  public AppModule_ProvideAnalyticsEventsWrapperInterfaceFactory(
      AppModule module,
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
    // Each get() resolves all three providers again. Whether the managers are shared or new
    // depends on how those providers were bound, not on this class.
    return provideAnalyticsEventsWrapperInterface(module, fireBaseAMProvider.get(), facebookAMProvider.get(), appFlyerAMProvider.get());
  }

  public static AppModule_ProvideAnalyticsEventsWrapperInterfaceFactory create(
      AppModule module,
      Provider<FireBaseAnalyticsManager> fireBaseAMProvider,
      Provider<FacebookAnalyticsManager> facebookAMProvider,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider) {
    return new AppModule_ProvideAnalyticsEventsWrapperInterfaceFactory(module, fireBaseAMProvider, facebookAMProvider, appFlyerAMProvider);
  }

  public static AnalyticsEventsWrapperInterface provideAnalyticsEventsWrapperInterface(
      AppModule instance, FireBaseAnalyticsManager fireAM, FacebookAnalyticsManager facebookAM,
      AppFlyerAnalyticsManagerImp appFlyerAM) {
    // A null from the module becomes a NullPointerException at this point, so a module returning
    // null fails here rather than where the value is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventsWrapperInterface(fireAM, facebookAM, appFlyerAM));
  }
}
