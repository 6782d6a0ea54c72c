/*
 * Supplies the core Logger from DbModule.provideLogger, which takes no arguments, so only the
 * module is stored.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbModule_ProvideLoggerFactory implements Factory<Logger> {
  private final DbModule module;

  public DbModule_ProvideLoggerFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static DbModule_ProvideLoggerFactory create(DbModule module) {
    return new DbModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(DbModule instance) {
    // A null logger from the module triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
