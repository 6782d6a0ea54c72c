/*
 * Dagger factory that builds FacebookAnalyticsManagerImp from a Context and Preferences. get
 * resolves both providers and passes the values to newInstance, which callers can also use
 * directly with values already in hand.
 */
package com.torravio.mcdonaldsbr.analytics.facebookanalytics;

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

  @Override
  public FacebookAnalyticsManagerImp get() {
    // Nothing is cached: each get asks both providers again and returns a new manager.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static FacebookAnalyticsManagerImp_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    return new FacebookAnalyticsManagerImp_Factory(contextProvider, preferencesProvider);
  }

  public static FacebookAnalyticsManagerImp newInstance(Context context, Preferences preferences) {
    return new FacebookAnalyticsManagerImp(context, preferences);
  }
}
