/*
 * Supplies LocationUtils from AppModule.provideLocationUtils, which takes no dependencies, so the
 * factory holds only the module.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  private final AppModule module;

  public AppModule_ProvideLocationUtilsFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; nothing is cached here.
   */
  @Override
  public LocationUtils get() {
    return provideLocationUtils(module);
  }

  public static AppModule_ProvideLocationUtilsFactory create(AppModule module) {
    return new AppModule_ProvideLocationUtilsFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static LocationUtils provideLocationUtils(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUtils());
  }
}
