/*
 * Supplies the Logger binding from AppModule.provideCrashlyticsLogger, which needs only the
 * module.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCrashlyticsLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  public AppModule_ProvideCrashlyticsLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideCrashlyticsLogger(module);
  }

  public static AppModule_ProvideCrashlyticsLoggerFactory create(AppModule module) {
    return new AppModule_ProvideCrashlyticsLoggerFactory(module);
  }

  public static Logger provideCrashlyticsLogger(AppModule instance) {
    // Each call asks the module again, and a null Logger is turned into a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsLogger());
  }
}
