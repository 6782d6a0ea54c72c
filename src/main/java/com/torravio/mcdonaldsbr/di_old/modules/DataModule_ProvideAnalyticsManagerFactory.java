/*
 * Builds the AnalyticsManager from handlers.analytics by combining a data-layer AnalyticsManager
 * with the Firebase, Facebook, AppsFlyer and Google analytics handlers. All of these are drawn
 * from providers and given to DataModule.provideAnalyticsManager. Two different classes named
 * AnalyticsManager meet here: the one returned and the one taken as input. The input is written
 * with its full package name and is the same type that
 * DataModule_ProvideDataAnalyticsManagerFactory returns.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.analytics.AppsFlyerAnalyticsHandler;
import com.torravio.mcdonaldsbr.handlers.analytics.FacebookAnalyticsHandler;
import com.torravio.mcdonaldsbr.handlers.analytics.FirebaseAnalyticsHandler;
import com.torravio.mcdonaldsbr.handlers.analytics.GoogleAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final DataModule module;

  /**
   * Fully qualified because the imported AnalyticsManager is the type this factory returns, not
   * this input.
   */
  private final Provider<com.torravio.data.analytics.AnalyticsManager> dataAnalyticsManagerProvider;

  private final Provider<FirebaseAnalyticsHandler> fireBaseAHProvider;

  private final Provider<FacebookAnalyticsHandler> facebookAHProvider;

  private final Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider;

  private final Provider<GoogleAnalyticsHandler> googleAHProvider;

  public DataModule_ProvideAnalyticsManagerFactory(DataModule module, Provider<com.torravio.data.analytics.AnalyticsManager> dataAnalyticsManagerProvider, Provider<FirebaseAnalyticsHandler> fireBaseAHProvider, Provider<FacebookAnalyticsHandler> facebookAHProvider, Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider, Provider<GoogleAnalyticsHandler> googleAHProvider) {
    this.module = module;
    this.dataAnalyticsManagerProvider = dataAnalyticsManagerProvider;
    this.fireBaseAHProvider = fireBaseAHProvider;
    this.facebookAHProvider = facebookAHProvider;
    this.appsFlyerAHProvider = appsFlyerAHProvider;
    this.googleAHProvider = googleAHProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The data-layer manager is resolved first, then the four handlers in constructor order; each
    // get() triggers all five lookups.
    return provideAnalyticsManager(module, dataAnalyticsManagerProvider.get(), fireBaseAHProvider.get(), facebookAHProvider.get(), appsFlyerAHProvider.get(), googleAHProvider.get());
  }

  public static DataModule_ProvideAnalyticsManagerFactory create(DataModule module, Provider<com.torravio.data.analytics.AnalyticsManager> dataAnalyticsManagerProvider, Provider<FirebaseAnalyticsHandler> fireBaseAHProvider, Provider<FacebookAnalyticsHandler> facebookAHProvider, Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider, Provider<GoogleAnalyticsHandler> googleAHProvider) {
    return new DataModule_ProvideAnalyticsManagerFactory(module, dataAnalyticsManagerProvider, fireBaseAHProvider, facebookAHProvider, appsFlyerAHProvider, googleAHProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(DataModule instance, com.torravio.data.analytics.AnalyticsManager dataAnalyticsManager, FirebaseAnalyticsHandler fireBaseAH, FacebookAnalyticsHandler facebookAH, AppsFlyerAnalyticsHandler appsFlyerAH, GoogleAnalyticsHandler googleAH) {
    // A null from the module method raises a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(dataAnalyticsManager, fireBaseAH, facebookAH, appsFlyerAH, googleAH));
  }
}
