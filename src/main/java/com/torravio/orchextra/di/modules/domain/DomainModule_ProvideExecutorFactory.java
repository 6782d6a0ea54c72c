/*
 * Supplies the ExecutorService returned by DomainModule.provideExecutor, which receives a
 * ThreadFactory and a BlockingQueue of Runnables taken from two Providers. The queue type matches
 * what DomainModule_ProvideBlockingQueueFactory produces. This class stores nothing, so each get()
 * resolves both providers and calls the module again, and it rejects a null executor.
 */
package com.torravio.orchextra.di.modules.domain;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

/** A {@link Factory} for {@link ExecutorService}s. */
public final class DomainModule_ProvideExecutorFactory implements Factory<ExecutorService> {
  private final DomainModule module;

  private final Provider<ThreadFactory> threadFactoryProvider;

  /**
   * Declared with the full generic type BlockingQueue<Runnable> so that it matches the queue
   * factory's output exactly.
   */
  private final Provider<BlockingQueue<Runnable>> blockingQueueProvider;

  public DomainModule_ProvideExecutorFactory(
      DomainModule module,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<BlockingQueue<Runnable>> blockingQueueProvider) {
    assert module != null;
    this.module = module;
    assert threadFactoryProvider != null;
    this.threadFactoryProvider = threadFactoryProvider;
    assert blockingQueueProvider != null;
    this.blockingQueueProvider = blockingQueueProvider;
  }

  @Override
  public ExecutorService get() {
    // The thread factory is resolved before the queue, because Java evaluates arguments left to
    // right.
    return Preconditions.checkNotNull(
        module.provideExecutor(threadFactoryProvider.get(), blockingQueueProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutorService> create(
      DomainModule module,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<BlockingQueue<Runnable>> blockingQueueProvider) {
    return new DomainModule_ProvideExecutorFactory(
        module, threadFactoryProvider, blockingQueueProvider);
  }
}
