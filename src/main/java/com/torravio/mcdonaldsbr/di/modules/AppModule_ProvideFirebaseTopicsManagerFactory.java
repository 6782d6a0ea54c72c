/*
 * Supplies the topics manager by reading Preferences from its provider at each get() call and
 * passing them to AppModule.provideFirebaseTopicsManager, rejecting a null result.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseTopicsManagerFactory
    implements Factory<FireBaseTopicsManager> {
  private final AppModule module;

  /**
   * Resolved only inside get(), not when this factory is built, so each request sees the
   * provider's current answer.
   */
  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideFirebaseTopicsManagerFactory(
      AppModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FireBaseTopicsManager get() {
    return provideFirebaseTopicsManager(module, preferencesProvider.get());
  }

  public static AppModule_ProvideFirebaseTopicsManagerFactory create(
      AppModule module, Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideFirebaseTopicsManagerFactory(module, preferencesProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, and can be called without a
   * factory instance.
   */
  public static FireBaseTopicsManager provideFirebaseTopicsManager(
      AppModule instance, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFirebaseTopicsManager(preferences));
  }
}
