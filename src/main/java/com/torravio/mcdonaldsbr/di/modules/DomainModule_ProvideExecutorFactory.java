/*
 * Supplies an ExecutorService built by DomainModule.provideExecutor from a ThreadFactory and a
 * BlockingQueue of Runnables, both fetched from their Providers inside get(). The constructor only
 * stores the module and the providers, and create() calls that constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

public final class DomainModule_ProvideExecutorFactory implements Factory<ExecutorService> {
  private final DomainModule module;

  private final Provider<ThreadFactory> threadFactoryProvider;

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
    // The thread factory is fetched before the queue. Each get() asks both providers again and
    // calls the module method anew, so any sharing of the executor or its queue comes from the
    // providers, not from this class.
    ExecutorService result =
        module.provideExecutor(threadFactoryProvider.get(), blockingQueueProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ExecutorService> create(
      DomainModule module,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<BlockingQueue<Runnable>> blockingQueueProvider) {
    return new DomainModule_ProvideExecutorFactory(module, threadFactoryProvider, blockingQueueProvider);
  }
}
