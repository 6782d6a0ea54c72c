/*
 * Builds the data-layer AnalyticsManager from seven inputs: a current-activity provider, four
 * analytics handlers, a user cache data source and a preferences handler. get() resolves each from
 * its provider and passes them, in constructor order, to DataModule.provideDataAnalyticsManager.
 * The four handler providers have the same types as those
 * DataModule_ProvideAnalyticsManagerFactory takes, and that factory also takes the type returned
 * here as input. No instance is stored; every get() runs all seven lookups and the module method
 * again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.data.memory.UserCacheDataSource;
import com.torravio.mcdonaldsbr.handlers.analytics.AppsFlyerAnalyticsHandler;
import com.torravio.mcdonaldsbr.handlers.analytics.FacebookAnalyticsHandler;
import com.torravio.mcdonaldsbr.handlers.analytics.FirebaseAnalyticsHandler;
import com.torravio.mcdonaldsbr.handlers.analytics.GoogleAnalyticsHandler;
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final DataModule module;

  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  private final Provider<FirebaseAnalyticsHandler> fireBaseAHProvider;

  private final Provider<FacebookAnalyticsHandler> facebookAHProvider;

  private final Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider;

  private final Provider<GoogleAnalyticsHandler> googleAHProvider;

  /**
   * Supplies a UserCacheDataSource, which is passed as the sixth module argument.
   */
  private final Provider<UserCacheDataSource> userCacheDataProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Stores seven providers without resolving any, so none of the dependencies is created when the
   * factory is.
   */
  public DataModule_ProvideDataAnalyticsManagerFactory(DataModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<FirebaseAnalyticsHandler> fireBaseAHProvider, Provider<FacebookAnalyticsHandler> facebookAHProvider, Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider, Provider<GoogleAnalyticsHandler> googleAHProvider, Provider<UserCacheDataSource> userCacheDataProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
    this.fireBaseAHProvider = fireBaseAHProvider;
    this.facebookAHProvider = facebookAHProvider;
    this.appsFlyerAHProvider = appsFlyerAHProvider;
    this.googleAHProvider = googleAHProvider;
    this.userCacheDataProvider = userCacheDataProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Lookups happen left to right, current activity first and preferences last. If any provider
    // throws, later ones are not queried and the module method is not called.
    return provideDataAnalyticsManager(module, currentActivityProviderProvider.get(), fireBaseAHProvider.get(), facebookAHProvider.get(), appsFlyerAHProvider.get(), googleAHProvider.get(), userCacheDataProvider.get(), preferencesHandlerProvider.get());
  }

  public static DataModule_ProvideDataAnalyticsManagerFactory create(DataModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<FirebaseAnalyticsHandler> fireBaseAHProvider, Provider<FacebookAnalyticsHandler> facebookAHProvider, Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider, Provider<GoogleAnalyticsHandler> googleAHProvider, Provider<UserCacheDataSource> userCacheDataProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new DataModule_ProvideDataAnalyticsManagerFactory(module, currentActivityProviderProvider, fireBaseAHProvider, facebookAHProvider, appsFlyerAHProvider, googleAHProvider, userCacheDataProvider, preferencesHandlerProvider);
  }

  public static AnalyticsManager provideDataAnalyticsManager(DataModule instance, CurrentActivityProvider currentActivityProvider, FirebaseAnalyticsHandler fireBaseAH, FacebookAnalyticsHandler facebookAH, AppsFlyerAnalyticsHandler appsFlyerAH, GoogleAnalyticsHandler googleAH, UserCacheDataSource userCacheData, PreferencesHandler preferencesHandler) {
    // Lets callers pass resolved instances directly; a null module result still throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataAnalyticsManager(currentActivityProvider, fireBaseAH, facebookAH, appsFlyerAH, googleAH, userCacheData, preferencesHandler));
  }
}
