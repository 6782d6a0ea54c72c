/*
 * Supplies the AnalyticsManager by passing seven dependencies to AnalyticsDataModule's
 * provideNewAnalyticsManager: a Context, a CurrentActivityProvider, the Firebase, Facebook,
 * AppsFlyer and Google analytics handlers, and a PreferencesHandler. Each get() pulls every
 * dependency from its own provider and checks the module's result for null. The factory keeps no
 * instance, so each get() calls the module again.
 */
package com.norvevex.mcdonalds.analytics_ui.di.data;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_ui.handlers.AppsFlyerAnalyticsHandler;
import com.norvevex.mcdonalds.analytics_ui.handlers.FacebookAnalyticsHandler;
import com.norvevex.mcdonalds.analytics_ui.handlers.FirebaseAnalyticsHandler;
import com.norvevex.mcdonalds.analytics_ui.handlers.GoogleAnalyticsHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class AnalyticsDataModule_ProvideNewAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsDataModule module;

  private final Provider<Context> appProvider;

  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  /**
   * The four handler providers are held separately, so each handler is only requested when get()
   * runs.
   */
  private final Provider<FirebaseAnalyticsHandler> firebaseAHProvider;

  private final Provider<FacebookAnalyticsHandler> facebookAHProvider;

  private final Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider;

  private final Provider<GoogleAnalyticsHandler> googleAHProvider;

  /**
   * The PreferencesHandler, like the Context, goes to the module as it is; the factory does not
   * read it.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Takes one provider per module argument, in the order the module method expects them, and
   * stores them without calling any.
   */
  public AnalyticsDataModule_ProvideNewAnalyticsManagerFactory(AnalyticsDataModule module, Provider<Context> appProvider, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<FirebaseAnalyticsHandler> firebaseAHProvider, Provider<FacebookAnalyticsHandler> facebookAHProvider, Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider, Provider<GoogleAnalyticsHandler> googleAHProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
    this.firebaseAHProvider = firebaseAHProvider;
    this.facebookAHProvider = facebookAHProvider;
    this.appsFlyerAHProvider = appsFlyerAHProvider;
    this.googleAHProvider = googleAHProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Arguments are evaluated left to right, so the context is fetched first and the preferences
    // handler last. An exception from one provider stops the rest from being asked.
    return provideNewAnalyticsManager(module, appProvider.get(), currentActivityProviderProvider.get(), firebaseAHProvider.get(), facebookAHProvider.get(), appsFlyerAHProvider.get(), googleAHProvider.get(), preferencesHandlerProvider.get());
  }

  public static AnalyticsDataModule_ProvideNewAnalyticsManagerFactory create(AnalyticsDataModule module, Provider<Context> appProvider, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<FirebaseAnalyticsHandler> firebaseAHProvider, Provider<FacebookAnalyticsHandler> facebookAHProvider, Provider<AppsFlyerAnalyticsHandler> appsFlyerAHProvider, Provider<GoogleAnalyticsHandler> googleAHProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new AnalyticsDataModule_ProvideNewAnalyticsManagerFactory(module, appProvider, currentActivityProviderProvider, firebaseAHProvider, facebookAHProvider, appsFlyerAHProvider, googleAHProvider, preferencesHandlerProvider);
  }

  public static AnalyticsManager provideNewAnalyticsManager(AnalyticsDataModule instance, Context app, CurrentActivityProvider currentActivityProvider, FirebaseAnalyticsHandler firebaseAH, FacebookAnalyticsHandler facebookAH, AppsFlyerAnalyticsHandler appsFlyerAH, GoogleAnalyticsHandler googleAH, PreferencesHandler preferencesHandler) {
    // This static form lets callers that already hold every dependency build the manager without a
    // factory instance. checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAnalyticsManager(app, currentActivityProvider, firebaseAH, facebookAH, appsFlyerAH, googleAH, preferencesHandler));
  }
}
