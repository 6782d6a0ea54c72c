/*
 * Supplies CouponsCacheImp instances for Dagger, building each one from a Gson and a Preferences
 * taken from their providers. create only stores the two providers, so nothing is resolved until
 * get() runs. newInstance passes values the caller already holds straight to the constructor.
 */
package com.torravio.mcdonaldsbr.oldApp.utils;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsCacheImp_Factory implements Factory<CouponsCacheImp> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Preferences> preferencesProvider;

  public CouponsCacheImp_Factory(Provider<Gson> gsonProvider,
      Provider<Preferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CouponsCacheImp get() {
    // Asks both providers on every call, so each get() yields a new cache even if the dependencies
    // are shared.
    return newInstance(gsonProvider.get(), preferencesProvider.get());
  }

  public static CouponsCacheImp_Factory create(Provider<Gson> gsonProvider,
      Provider<Preferences> preferencesProvider) {
    return new CouponsCacheImp_Factory(gsonProvider, preferencesProvider);
  }

  public static CouponsCacheImp newInstance(Gson gson, Preferences preferences) {
    return new CouponsCacheImp(gson, preferences);
  }
}
