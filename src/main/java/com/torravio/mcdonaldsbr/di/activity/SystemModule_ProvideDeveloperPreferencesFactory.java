/*
 * Exposes DeveloperPreferencesImpl under its DeveloperPreferences interface. get() obtains the
 * implementation from its provider, and SystemModule.provideDeveloperPreferences returns that same
 * object, so no new instance is made here.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.torravio.mcdonaldsbr.preferences.DeveloperPreferences;
import com.torravio.mcdonaldsbr.preferences.DeveloperPreferencesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideDeveloperPreferencesFactory implements Factory<DeveloperPreferences> {
  private final SystemModule module;

  /**
   * Whether callers share one DeveloperPreferencesImpl depends on how that binding is scoped; this
   * factory adds no scope of its own.
   */
  private final Provider<DeveloperPreferencesImpl> developerPreferencesProvider;

  public SystemModule_ProvideDeveloperPreferencesFactory(SystemModule module, Provider<DeveloperPreferencesImpl> developerPreferencesProvider) {
    this.module = module;
    this.developerPreferencesProvider = developerPreferencesProvider;
  }

  @Override
  public DeveloperPreferences get() {
    return provideDeveloperPreferences(module, developerPreferencesProvider.get());
  }

  public static SystemModule_ProvideDeveloperPreferencesFactory create(SystemModule module, Provider<DeveloperPreferencesImpl> developerPreferencesProvider) {
    return new SystemModule_ProvideDeveloperPreferencesFactory(module, developerPreferencesProvider);
  }

  public static DeveloperPreferences provideDeveloperPreferences(SystemModule instance, DeveloperPreferencesImpl developerPreferences) {
    // The null check applies to the module's return value, which is the argument itself.
    return Preconditions.checkNotNullFromProvides(instance.provideDeveloperPreferences(developerPreferences));
  }
}
