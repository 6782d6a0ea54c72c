/*
 * Supplies a String binding, the value that AppModule.provideAndroidId returns for the Context
 * taken from the provider.
 */
package com.torravio.mcdonaldsbr.di.modules;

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
    // The String is not cached: each get() reads the Context again and calls the module. A null id
    // throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidId(app));
  }
}
