/*
 * Wraps another RunnableFuture and forwards every run, cancel, state and get call to it, adding
 * only a priority fixed at construction. Completion, cancellation and the result all live in the
 * wrapped task; this wrapper keeps no state besides the priority.
 */
package com.torravio.interactorexecutor.invoker;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A task of the executor with the priority of its interactor, read by the priority queue.
 */
public class PriorityRunnableFutureDecorated<T> implements RunnableFuture<T> {

    private final RunnableFuture<T> decorated;
    private final int priority;

    public PriorityRunnableFutureDecorated(RunnableFuture<T> decorated, int priority) {
        this.decorated = decorated;
        // Copied once, so a later change to the source's priority does not reach this task.
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    @Override public void run() {
        decorated.run();
    }

    @Override public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling here cancels the wrapped task, so get on either reports the cancellation.
        return decorated.cancel(mayInterruptIfRunning);
    }

    @Override public boolean isCancelled() {
        return decorated.isCancelled();
    }

    @Override public boolean isDone() {
        return decorated.isDone();
    }

    @Override public T get() throws InterruptedException, ExecutionException {
        return decorated.get();
    }

    @Override public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return decorated.get(timeout, unit);
    }
}
