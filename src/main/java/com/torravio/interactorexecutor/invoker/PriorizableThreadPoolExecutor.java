/*
 * Thread pool executor that wraps each task built by newTaskFor in a
 * PriorityRunnableFutureDecorated carrying a priority. The priority comes from the submitted
 * object when it implements PriorizableInteractor and is 0 otherwise, so a priority-ordering work
 * queue such as InteractorPriorityBlockingQueue can compare the queued tasks. newTaskFor is
 * reached through submit and invokeAll; a Runnable passed straight to execute skips it and enters
 * the queue undecorated.
 */
package com.torravio.interactorexecutor.invoker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorizableThreadPoolExecutor extends ThreadPoolExecutor {

  public PriorizableThreadPoolExecutor(final int corePoolSize, final int maxPoolSize,
                                       final long keepAliveTime, final TimeUnit unit,
                                       final BlockingQueue<Runnable> workQueue,
                                       final ThreadFactory threadFactory) {
    super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory);
  }

  /**
   * Builds the standard future for the Callable and wraps it with the priority read from that same
   * Callable.
   */
  @Override protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    RunnableFuture<T> originalTask = super.newTaskFor(callable);
    return decorateFuture(originalTask, getCandidatePriority(callable));
  }

  /**
   * Variant for a Runnable with a fixed result value; the priority is read from the Runnable
   * itself, not from the value.
   */
  @Override protected <T> RunnableFuture<T> newTaskFor(final Runnable runnable, final T value) {
    RunnableFuture<T> originalTask = super.newTaskFor(runnable, value);
    return decorateFuture(originalTask, getCandidatePriority(runnable));
  }

  /**
   * Returns the object's own priority when it implements PriorizableInteractor; any other object,
   * including null, gets 0.
   */
  private int getCandidatePriority(Object interactor) {
    int priority = 0;
    if (interactor instanceof PriorizableInteractor) {
      priority = ((PriorizableInteractor) interactor).getPriority();
    }
    return priority;
  }

  private <T> RunnableFuture<T> decorateFuture(RunnableFuture<T> futureTask, int priority) {
    return new PriorityRunnableFutureDecorated<T>(futureTask, priority);
  }
}
