/*
 * Wraps AppModule.provideLocationUtils as a Dagger Factory. The module method takes no inputs; its
 * result is checked for null before it is returned, and each get() calls the module again.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.oldApp.plugin.utils.LocationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  private final AppModule module;

  public AppModule_ProvideLocationUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationUtils get() {
    return provideLocationUtils(module);
  }

  public static AppModule_ProvideLocationUtilsFactory create(AppModule module) {
    return new AppModule_ProvideLocationUtilsFactory(module);
  }

  // Static variant for direct calls that takes the module instance explicitly.
  public static LocationUtils provideLocationUtils(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUtils());
  }
}
