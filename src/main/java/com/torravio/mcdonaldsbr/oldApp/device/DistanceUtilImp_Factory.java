/*
 * Supplies DistanceUtilImp objects to Dagger, where each get() call builds a new instance and
 * create() always hands back the same factory.
 */
package com.torravio.mcdonaldsbr.oldApp.device;

import dagger.internal.Factory;

public final class DistanceUtilImp_Factory implements Factory<DistanceUtilImp> {
  @Override
  public DistanceUtilImp get() {
    return newInstance();
  }

  public static DistanceUtilImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceUtilImp newInstance() {
    return new DistanceUtilImp();
  }

  /**
   * The holder idiom delays building the shared factory until create() first reads INSTANCE, and
   * relies on the JVM's thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final DistanceUtilImp_Factory INSTANCE = new DistanceUtilImp_Factory();
  }
}
