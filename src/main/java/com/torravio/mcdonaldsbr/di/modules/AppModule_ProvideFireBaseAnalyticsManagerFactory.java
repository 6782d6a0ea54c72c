/*
 * Supplies the FireBaseAnalyticsManager by passing a Context from appProvider to
 * AppModule.provideFireBaseAnalyticsManager. This manager is the type the analytics wrapper
 * factories take as their first argument.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;

import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFireBaseAnalyticsManagerFactory implements Factory<FireBaseAnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideFireBaseAnalyticsManagerFactory(
      AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FireBaseAnalyticsManager get() {
    // Each call reads the Context and calls the module again; this factory does not hold on to the
    // manager.
    return provideFireBaseAnalyticsManager(module, appProvider.get());
  }

  public static AppModule_ProvideFireBaseAnalyticsManagerFactory create(
      AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideFireBaseAnalyticsManagerFactory(module, appProvider);
  }

  public static FireBaseAnalyticsManager provideFireBaseAnalyticsManager(AppModule instance,
      Context app) {
    // A null manager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFireBaseAnalyticsManager(app));
  }
}
