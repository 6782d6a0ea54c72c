/*
 * Combines three analytics managers, for Firebase, Facebook and AppFlyer, into one
 * AnalyticsEventsWrapper by handing them to AppModule.provideAnalyticsEventsWrapper. get() pulls
 * each manager from its own provider and forwards them to the static helper. Callers that already
 * hold the three managers can call that helper directly and skip the providers. The helper throws
 * a NullPointerException when the module returns null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp;
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager;
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsEventsWrapperFactory implements Factory<AnalyticsEventsWrapper> {
  private final AppModule module;

  private final Provider<FireBaseAnalyticsManager> fireBaseAMProvider;

  private final Provider<FacebookAnalyticsManager> facebookAMProvider;

  private final Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider;

  public AppModule_ProvideAnalyticsEventsWrapperFactory(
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
  public AnalyticsEventsWrapper get() {
    // The managers are requested in the order Firebase, Facebook, AppFlyer, because Java evaluates
    // arguments left to right. If one provider throws, the providers after it are not called.
    return provideAnalyticsEventsWrapper(module, fireBaseAMProvider.get(), facebookAMProvider.get(), appFlyerAMProvider.get());
  }

  public static AppModule_ProvideAnalyticsEventsWrapperFactory create(
      AppModule module,
      Provider<FireBaseAnalyticsManager> fireBaseAMProvider,
      Provider<FacebookAnalyticsManager> facebookAMProvider,
      Provider<AppFlyerAnalyticsManagerImp> appFlyerAMProvider) {
    return new AppModule_ProvideAnalyticsEventsWrapperFactory(module, fireBaseAMProvider, facebookAMProvider, appFlyerAMProvider);
  }

  public static AnalyticsEventsWrapper provideAnalyticsEventsWrapper(
      AppModule instance, FireBaseAnalyticsManager fireAM, FacebookAnalyticsManager facebookAM,
      AppFlyerAnalyticsManagerImp appFlyerAM) {
    // The argument order must match the module method's parameters: Firebase, then Facebook, then
    // AppFlyer.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventsWrapper(fireAM, facebookAM, appFlyerAM));
  }
}
