/*
 * Supplies the java.util.concurrent ThreadFactory from DomainModule.provideThreadFactory and
 * checks the result for null on every get().
 */
package com.torravio.orchextra.di.modules.domain;

import java.util.concurrent.ThreadFactory;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class DomainModule_ProvideThreadFactoryFactory implements Factory<ThreadFactory> {
  private final DomainModule module;

  /**
   * The module is the only state; create just calls this constructor, so both routes need the same
   * non-null module.
   */
  public DomainModule_ProvideThreadFactoryFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ThreadFactory get() {
    return Preconditions.checkNotNull(
        module.provideThreadFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadFactory> create(DomainModule module) {
    return new DomainModule_ProvideThreadFactoryFactory(module);
  }
}
