/*
 * Supplies the core AnalyticsManager by passing a Context from the injected provider to
 * AppModule.provideAnalyticsManager. The Context is fetched on each get() call, and the module's
 * result is checked for null before it is returned.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module, appProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(module, appProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AppModule instance, Context app) {
    // A null from the module method causes a NullPointerException here instead of a null
    // injection.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalyticsManager(app));
  }
}
