/*
 * Supplies a FireBaseTopicsManager by calling AppModule.provideFirebaseTopicsManager with a
 * Preferences taken from its provider. create stores the module and provider once, and get may
 * then be called repeatedly, fetching Preferences on each call.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseTopicsManagerFactory implements Factory<FireBaseTopicsManager> {
  private final AppModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideFirebaseTopicsManagerFactory(AppModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FireBaseTopicsManager get() {
    return provideFirebaseTopicsManager(module, preferencesProvider.get());
  }

  public static AppModule_ProvideFirebaseTopicsManagerFactory create(AppModule module,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideFirebaseTopicsManagerFactory(module, preferencesProvider);
  }

  public static FireBaseTopicsManager provideFirebaseTopicsManager(AppModule instance,
      Preferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTopicsManager(preferences));
  }
}
