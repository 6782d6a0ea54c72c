/*
 * Supplies DeveloperPreferencesImpl, which takes no dependencies, through one shared factory
 * object; each get still constructs a new preferences instance.
 */
package com.torravio.mcdonaldsbr.preferences;

import dagger.internal.Factory;

public final class DeveloperPreferencesImpl_Factory implements Factory<DeveloperPreferencesImpl> {
  @Override
  public DeveloperPreferencesImpl get() {
    return newInstance();
  }

  public static DeveloperPreferencesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeveloperPreferencesImpl newInstance() {
    return new DeveloperPreferencesImpl();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final DeveloperPreferencesImpl_Factory INSTANCE = new DeveloperPreferencesImpl_Factory();
  }
}
