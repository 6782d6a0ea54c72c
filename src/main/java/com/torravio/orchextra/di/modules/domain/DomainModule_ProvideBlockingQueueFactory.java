/*
 * Supplies the BlockingQueue of Runnables returned by DomainModule.provideBlockingQueue and
 * rejects a null result; create only wraps the constructor.
 */
package com.torravio.orchextra.di.modules.domain;

import java.util.concurrent.BlockingQueue;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

/** A {@link Factory} for {@link BlockingQueue}s. */
public final class DomainModule_ProvideBlockingQueueFactory
    implements Factory<BlockingQueue<Runnable>> {
  private final DomainModule module;

  public DomainModule_ProvideBlockingQueueFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BlockingQueue<Runnable> get() {
    // Each get() makes a new module call; the output type matches the blockingQueueProvider that
    // DomainModule_ProvideExecutorFactory consumes.
    return Preconditions.checkNotNull(
        module.provideBlockingQueue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlockingQueue<Runnable>> create(DomainModule module) {
    return new DomainModule_ProvideBlockingQueueFactory(module);
  }
}
