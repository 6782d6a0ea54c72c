/*
 * Supplies an AppliveryManager from AppModule.provideAppliveryManager, which needs no inputs
 * beyond the module.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.applivery.AppliveryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppliveryManagerFactory implements Factory<AppliveryManager> {
  private final AppModule module;

  public AppModule_ProvideAppliveryManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppliveryManager get() {
    return provideAppliveryManager(module);
  }

  public static AppModule_ProvideAppliveryManagerFactory create(AppModule module) {
    return new AppModule_ProvideAppliveryManagerFactory(module);
  }

  public static AppliveryManager provideAppliveryManager(AppModule instance) {
    // Null from the module becomes a NullPointerException, so a value obtained through this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppliveryManager());
  }
}
