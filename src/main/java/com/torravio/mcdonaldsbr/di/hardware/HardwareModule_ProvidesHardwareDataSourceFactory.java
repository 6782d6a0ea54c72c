/*
 * Turns HardwareModule's providesHardwareDataSource into a Dagger Factory that needs only the
 * module instance. HardwareModule_ProvidesHardwareRepositoryFactory takes a HardwareDataSource of
 * this type as one of its inputs.
 */
package com.torravio.mcdonaldsbr.di.hardware;

import com.norvevex.mcdonalds.system_data.hardware.HardwareDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesHardwareDataSourceFactory implements Factory<HardwareDataSource> {
  private final HardwareModule module;

  public HardwareModule_ProvidesHardwareDataSourceFactory(HardwareModule module) {
    this.module = module;
  }

  @Override
  public HardwareDataSource get() {
    return providesHardwareDataSource(module);
  }

  public static HardwareModule_ProvidesHardwareDataSourceFactory create(HardwareModule module) {
    return new HardwareModule_ProvidesHardwareDataSourceFactory(module);
  }

  public static HardwareDataSource providesHardwareDataSource(HardwareModule instance) {
    // Rejects a null result from the module with a NullPointerException, so consumers of
    // HardwareDataSource always get a value through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesHardwareDataSource());
  }
}
