/*
 * Dagger factory that produces a String by asking the AppModule instance for it, using a Context
 * taken from appProvider. get resolves the Context on every call and delegates to the static
 * method, which the component can also call directly.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAndroidIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideAndroidIdFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public String get() {
    return provideAndroidId(module, appProvider.get());
  }

  public static AppModule_ProvideAndroidIdFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideAndroidIdFactory(module, appProvider);
  }

  public static String provideAndroidId(AppModule instance, Context app) {
    // checkNotNullFromProvides turns a null return from the module method into an exception
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidId(app));
  }
}
