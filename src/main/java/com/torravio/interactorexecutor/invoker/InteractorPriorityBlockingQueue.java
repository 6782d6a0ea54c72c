/*
 * Priority blocking queue of Runnables ordered by the priority of PriorityRunnableFutureDecorated
 * tasks. Undecorated runnables compare as smaller than decorated ones, and two undecorated
 * runnables compare as equal.
 */
package com.torravio.interactorexecutor.invoker;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

public class InteractorPriorityBlockingQueue extends PriorityBlockingQueue<Runnable> {

  public InteractorPriorityBlockingQueue(final int initialSize) {
    super(initialSize, new Comparator<Runnable>() {
      @Override public int compare(final Runnable leftRunnable, final Runnable rightRunnable) {
        boolean leftIsPriority = leftRunnable instanceof PriorityRunnableFutureDecorated;
        boolean rightIsPriority = rightRunnable instanceof PriorityRunnableFutureDecorated;

        if (!leftIsPriority && !rightIsPriority) return 0;
        if (!leftIsPriority) return -1;
        if (!rightIsPriority) return 1;

        int candidatePriority = ((PriorityRunnableFutureDecorated) leftRunnable).getPriority();
        int anotherPriority = ((PriorityRunnableFutureDecorated) rightRunnable).getPriority();
        // Compares priorities in ascending order, and PriorityBlockingQueue hands out its smallest
        // element first, so a task with priority 1 is taken before one with priority 5.
        return Integer.valueOf(candidatePriority).compareTo(anotherPriority);
      }
    });
  }
}
