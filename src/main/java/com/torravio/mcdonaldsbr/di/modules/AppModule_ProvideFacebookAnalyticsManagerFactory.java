/*
 * Builds the FacebookAnalyticsManager from two inputs, a Context and the Preferences, via
 * AppModule.provideFacebookAnalyticsManager. get() resolves both providers and hands them, in that
 * order, to the static helper, which checks the module's result for null.
 */
package com.torravio.mcdonaldsbr.di.modules;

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

  public AppModule_ProvideFacebookAnalyticsManagerFactory(
      AppModule module,
      Provider<Context> appProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FacebookAnalyticsManager get() {
    // Java evaluates these arguments left to right, so the Context provider runs before the
    // Preferences provider. If the first throws, Preferences is never requested.
    return provideFacebookAnalyticsManager(module, appProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideFacebookAnalyticsManagerFactory create(
      AppModule module,
      Provider<Context> appProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideFacebookAnalyticsManagerFactory(module, appProvider, preferencesProvider);
  }

  public static FacebookAnalyticsManager provideFacebookAnalyticsManager(AppModule instance,
      Context app, Preferences preferences) {
    // The module decides how the two inputs are used. This class only forwards them and throws a
    // NullPointerException if the manager is null.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAnalyticsManager(app, preferences));
  }
}
