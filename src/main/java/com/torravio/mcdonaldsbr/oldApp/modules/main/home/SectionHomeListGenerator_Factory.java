/*
 * Supplies SectionHomeListGenerator objects through Dagger's Factory interface. A single factory
 * object, created lazily by the holder class, is shared, and every get call builds a new
 * generator.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.home;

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
