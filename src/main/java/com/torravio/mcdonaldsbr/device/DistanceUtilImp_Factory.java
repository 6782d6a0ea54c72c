/*
 * Dagger factory for DistanceUtilImp, which takes no dependencies, so one shared factory is handed
 * out while each get builds a new object.
 */
package com.torravio.mcdonaldsbr.device;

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
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * call to create.
   */
  private static final class InstanceHolder {
    private static final DistanceUtilImp_Factory INSTANCE = new DistanceUtilImp_Factory();
  }
}
