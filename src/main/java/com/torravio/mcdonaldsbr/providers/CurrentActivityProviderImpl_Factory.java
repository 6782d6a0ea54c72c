/*
 * Supplies CurrentActivityProviderImpl objects through one shared, stateless factory. get() and
 * newInstance() each construct a new implementation that takes no dependencies.
 */
package com.torravio.mcdonaldsbr.providers;

import dagger.internal.Factory;

public final class CurrentActivityProviderImpl_Factory
  implements Factory<CurrentActivityProviderImpl> {

  @Override
  public CurrentActivityProviderImpl get() {
    return newInstance();
  }

  public static CurrentActivityProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder is initialized on first use from create(). JVM class initialization makes creating
   * that single instance thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final CurrentActivityProviderImpl_Factory INSTANCE = new CurrentActivityProviderImpl_Factory();
  }

  public static CurrentActivityProviderImpl newInstance() {
    return new CurrentActivityProviderImpl();
  }
}
