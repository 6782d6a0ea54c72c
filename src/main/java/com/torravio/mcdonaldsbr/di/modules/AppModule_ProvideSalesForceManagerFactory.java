/*
 * Supplies this factory's manager type by passing the application object, typed App rather than
 * Context, from its provider into the matching AppModule method on each get().
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonaldsbr.di.injectableelements.base.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSalesForceManagerFactory
    implements Factory<SalesForceManager> {
  private final AppModule module;

  /**
   * Typed App rather than Context as in the sibling factories; it is only resolved inside get().
   */
  private final Provider<App> appProvider;

  public AppModule_ProvideSalesForceManagerFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SalesForceManager get() {
    return provideSalesForceManager(module, appProvider.get());
  }

  public static AppModule_ProvideSalesForceManagerFactory create(
      AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideSalesForceManagerFactory(module, appProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static SalesForceManager provideSalesForceManager(AppModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesForceManager(app));
  }
}
