/*
 * Produces SectionHomeListGenerator objects, which take no dependencies. create() hands back one
 * shared factory, built lazily when InstanceHolder is first loaded, while get() and newInstance()
 * construct a new generator on every call.
 */
package com.torravio.mcdonaldsbr.modules.main.home;

import dagger.internal.Factory;

public final class SectionHomeListGenerator_Factory implements Factory<SectionHomeListGenerator> {
  @Override
  public SectionHomeListGenerator get() {
    return newInstance();
  }

  public static SectionHomeListGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionHomeListGenerator newInstance() {
    return new SectionHomeListGenerator();
  }

  private static final class InstanceHolder {
    private static final SectionHomeListGenerator_Factory INSTANCE = new SectionHomeListGenerator_Factory();
  }
}
