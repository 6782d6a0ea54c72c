/*
 * Provides Preferences by passing a Context to OldDomainModule; get() forwards to the static
 * helper, which rejects a null result.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.content.Context;

import com.torravio.mcdonalds.domain.data.settings.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The older domain's Preferences over the application's default shared preferences; a new one on every get().
 */
public final class OldDomainModule_ProvideOldDomainPreferencesFactory implements Factory<Preferences> {
  private final OldDomainModule module;

  /**
   * The Context the module builds the preferences from; it is fetched again on each get().
   */
  private final Provider<Context> contextProvider;

  public OldDomainModule_ProvideOldDomainPreferencesFactory(OldDomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // Preferences from this binding are inputs to the AOP endpoint and coupons network factories
    // in this package.
    return provideOldDomainPreferences(module, contextProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainPreferencesFactory create(OldDomainModule module,
      Provider<Context> contextProvider) {
    return new OldDomainModule_ProvideOldDomainPreferencesFactory(module, contextProvider);
  }

  public static Preferences provideOldDomainPreferences(OldDomainModule instance, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainPreferences(context));
  }
}
