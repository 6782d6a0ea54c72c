/*
 * Supplies FacebookAnalyticsManager by passing both a Context and the app Preferences to
 * AppModule.provideFacebookAnalyticsManager. Both providers are stored at construction and
 * resolved on each get() call. The static helper checks the module's result for null before
 * returning it.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFacebookAnalyticsManagerFactory implements Factory<FacebookAnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideFacebookAnalyticsManagerFactory(AppModule module,
      Provider<Context> appProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FacebookAnalyticsManager get() {
    // The Context is resolved before Preferences, since Java evaluates arguments left to right. If
    // either provider throws, the module method is never called.
    return provideFacebookAnalyticsManager(module, appProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideFacebookAnalyticsManagerFactory create(AppModule module,
      Provider<Context> appProvider, Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideFacebookAnalyticsManagerFactory(module, appProvider, preferencesProvider);
  }

  public static FacebookAnalyticsManager provideFacebookAnalyticsManager(AppModule instance,
      Context app, Preferences preferences) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFacebookAnalyticsManager(app, preferences));
  }
}
