/*
 * Dagger factory for UtilsImp, which has no dependencies: create always returns the single factory
 * that InstanceHolder creates lazily, while each get still builds a new UtilsImp.
 */
package com.torravio.mcdonaldsbr.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsImp_Factory implements Factory<UtilsImp> {
  @Override
  public UtilsImp get() {
    return newInstance();
  }

  public static UtilsImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilsImp newInstance() {
    return new UtilsImp();
  }

  private static final class InstanceHolder {
    private static final UtilsImp_Factory INSTANCE = new UtilsImp_Factory();
  }
}
