/*
 * Supplies the BlockingQueue of Runnables by calling DomainModule.provideBlockingQueue on each
 * get(), with no caching of its own.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;

import java.util.concurrent.BlockingQueue;

public final class DomainModule_ProvideBlockingQueueFactory implements Factory<BlockingQueue<Runnable>> {
  private final DomainModule module;

  public DomainModule_ProvideBlockingQueueFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BlockingQueue<Runnable> get() {
    BlockingQueue<Runnable> result = module.provideBlockingQueue();
    // A null queue is rejected here with a NullPointerException instead of being passed on to
    // whatever consumes the queue.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<BlockingQueue<Runnable>> create(DomainModule module) {
    return new DomainModule_ProvideBlockingQueueFactory(module);
  }
}
