/*
 * Supplies CurrentActivityProviderImpl objects to Dagger. create() hands back one shared factory
 * held by a holder class that is initialised on first use, while every get() builds a fresh
 * instance through newInstance().
 */
package com.norvevex.mcdonalds.core_ui.providers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentActivityProviderImpl_Factory implements Factory<CurrentActivityProviderImpl> {
  @Override
  public CurrentActivityProviderImpl get() {
    return newInstance();
  }

  public static CurrentActivityProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentActivityProviderImpl newInstance() {
    return new CurrentActivityProviderImpl();
  }

  private static final class InstanceHolder {
    private static final CurrentActivityProviderImpl_Factory INSTANCE = new CurrentActivityProviderImpl_Factory();
  }
}
