/*
 * Supplies FireBaseAnalyticsManager by passing a Context from the injected provider to
 * AppModule.provideFireBaseAnalyticsManager. The Context is resolved on every get() call, and the
 * static helper throws if the module returns null.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFireBaseAnalyticsManagerFactory implements Factory<FireBaseAnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideFireBaseAnalyticsManagerFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FireBaseAnalyticsManager get() {
    return provideFireBaseAnalyticsManager(module, appProvider.get());
  }

  public static AppModule_ProvideFireBaseAnalyticsManagerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideFireBaseAnalyticsManagerFactory(module, appProvider);
  }

  public static FireBaseAnalyticsManager provideFireBaseAnalyticsManager(AppModule instance,
      Context app) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFireBaseAnalyticsManager(app));
  }
}
