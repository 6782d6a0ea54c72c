/*
 * Builds the analytics manager object by calling its two-argument constructor with a Context and
 * Preferences. No module instance is involved, unlike the module factories: the class is
 * constructed directly, and get pulls both values from their providers on every call.
 */
package com.torravio.mcdonaldsbr.oldApp.analytics.facebookanalytics;

import android.content.Context;

import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAnalyticsManagerImp_Factory implements Factory<FacebookAnalyticsManagerImp> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public FacebookAnalyticsManagerImp_Factory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call constructs a new object and reuses nothing from earlier calls.
   */
  @Override
  public FacebookAnalyticsManagerImp get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static FacebookAnalyticsManagerImp_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    return new FacebookAnalyticsManagerImp_Factory(contextProvider, preferencesProvider);
  }

  /**
   * A plain constructor call with no null check, unlike the module-backed provides paths, so null
   * arguments reach the constructor unchanged.
   */
  public static FacebookAnalyticsManagerImp newInstance(Context context, Preferences preferences) {
    return new FacebookAnalyticsManagerImp(context, preferences);
  }
}
