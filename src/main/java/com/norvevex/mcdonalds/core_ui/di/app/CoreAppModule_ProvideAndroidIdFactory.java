/*
 * Dagger factory for the Android id String. get pulls a Context from appProvider on each call and
 * passes it to CoreAppModule.provideAndroidId, and checkNotNullFromProvides rejects a null result.
 * create and the static provideAndroidId let callers build the factory or call the module directly
 * without a Provider.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAppModule_ProvideAndroidIdFactory implements Factory<String> {
  private final CoreAppModule module;

  private final Provider<Context> appProvider;

  public CoreAppModule_ProvideAndroidIdFactory(CoreAppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public String get() {
    // The Context is resolved at call time, not when the factory is built, and the returned id is
    // not cached here.
    return provideAndroidId(module, appProvider.get());
  }

  public static CoreAppModule_ProvideAndroidIdFactory create(CoreAppModule module,
      Provider<Context> appProvider) {
    return new CoreAppModule_ProvideAndroidIdFactory(module, appProvider);
  }

  public static String provideAndroidId(CoreAppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidId(app));
  }
}
