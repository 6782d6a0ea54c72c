/*
 * Supplies AppliveryManager by calling AppModule.provideAppliveryManager, which needs no further
 * dependencies. A null result raises an exception rather than being injected.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.handlers.applivery.AppliveryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppliveryManagerFactory implements Factory<AppliveryManager> {
  private final AppModule module;

  public AppModule_ProvideAppliveryManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppliveryManager get() {
    // Delegates to the module on every call; whether the same object comes back depends on the
    // module, not on this factory.
    return provideAppliveryManager(module);
  }

  public static AppModule_ProvideAppliveryManagerFactory create(AppModule module) {
    return new AppModule_ProvideAppliveryManagerFactory(module);
  }

  public static AppliveryManager provideAppliveryManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppliveryManager());
  }
}
