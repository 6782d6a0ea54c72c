/*
 * Supplies App to the injector by passing the Context from appProvider into AppModule.provideApp
 * on each get call. A null result from the module is turned into an exception by
 * checkNotNullFromProvides.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.ui.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideAppFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public App get() {
    // A Context is requested from the provider on every call; the factory itself stores no App.
    return provideApp(module, appProvider.get());
  }

  public static AppModule_ProvideAppFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideAppFactory(module, appProvider);
  }

  /**
   * Lets callers invoke the module method with an already resolved Context, bypassing the
   * providers.
   */
  public static App provideApp(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideApp(app));
  }
}
