/*
 * Builds the app-package FireBaseTopicsManager from a PreferencesHandler through
 * SystemModule.provideAppFireBaseTopicsManager. get() reads the preferences provider on each call
 * and hands the handler to the static method. That method calls the module and rejects a null
 * result with NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.torravio.mcdonaldsbr.handlers.firebase.FireBaseTopicsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SystemModule.provideAppFireBaseTopicsManager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemModule_ProvideAppFireBaseTopicsManagerFactory implements Factory<FireBaseTopicsManager> {
  private final SystemModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  public SystemModule_ProvideAppFireBaseTopicsManagerFactory(SystemModule module, Provider<PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FireBaseTopicsManager get() {
    // Each call builds a new FireBaseTopicsManagerImp over the handler. The module marks the
    // binding @Singleton, so a single shared instance depends on the component caching this
    // factory.
    return provideAppFireBaseTopicsManager(module, preferencesProvider.get());
  }

  public static SystemModule_ProvideAppFireBaseTopicsManagerFactory create(SystemModule module, Provider<PreferencesHandler> preferencesProvider) {
    return new SystemModule_ProvideAppFireBaseTopicsManagerFactory(module, preferencesProvider);
  }

  public static FireBaseTopicsManager provideAppFireBaseTopicsManager(SystemModule instance, PreferencesHandler preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppFireBaseTopicsManager(preferences));
  }
}
