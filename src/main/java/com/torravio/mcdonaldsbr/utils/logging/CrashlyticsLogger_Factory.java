/*
 * Dependency-free Dagger factory: create hands out one shared factory instance, and each get or
 * newInstance call returns a new logger.
 */
package com.torravio.mcdonaldsbr.utils.logging;

import dagger.internal.Factory;

public final class CrashlyticsLogger_Factory implements Factory<CrashlyticsLogger> {
  private static final CrashlyticsLogger_Factory INSTANCE = new CrashlyticsLogger_Factory();

  @Override
  public CrashlyticsLogger get() {
    return new CrashlyticsLogger();
  }

  public static CrashlyticsLogger_Factory create() {
    return INSTANCE;
  }

  public static CrashlyticsLogger newInstance() {
    return new CrashlyticsLogger();
  }
}
