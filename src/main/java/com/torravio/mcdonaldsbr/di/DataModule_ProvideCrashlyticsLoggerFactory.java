/*
 * Supplies a Logger from DataModule.provideCrashlyticsLogger, which takes no other dependency, so
 * the factory holds only the module.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.model.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCrashlyticsLoggerFactory implements Factory<Logger> {
  private final DataModule module;

  public DataModule_ProvideCrashlyticsLoggerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideCrashlyticsLogger(module);
  }

  public static DataModule_ProvideCrashlyticsLoggerFactory create(DataModule module) {
    return new DataModule_ProvideCrashlyticsLoggerFactory(module);
  }

  public static Logger provideCrashlyticsLogger(DataModule instance) {
    // Each get delegates to the module again and throws a NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsLogger());
  }
}
