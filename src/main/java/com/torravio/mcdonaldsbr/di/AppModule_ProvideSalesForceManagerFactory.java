/*
 * Supplies a SalesForceManager by handing the App instance from its provider to
 * AppModule.provideSalesForceManager. The dependency is typed as App rather than as a general
 * Context, so only an App can satisfy it.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonaldsbr.ui.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSalesForceManagerFactory implements Factory<SalesForceManager> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideSalesForceManagerFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SalesForceManager get() {
    return provideSalesForceManager(module, appProvider.get());
  }

  public static AppModule_ProvideSalesForceManagerFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideSalesForceManagerFactory(module, appProvider);
  }

  public static SalesForceManager provideSalesForceManager(AppModule instance, App app) {
    // The module's result must be non-null; a null result makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesForceManager(app));
  }
}
