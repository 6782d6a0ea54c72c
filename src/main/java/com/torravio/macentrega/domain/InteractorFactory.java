/*
 * Builds the invoker that runs interactors on a pool of CONCURRENT_INTERACTORS threads, fed by a
 * priority queue created with 100 and paired with an exception-logging handler. Each call to build
 * creates a new pool and queue.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.interactorexecutor.invoker.InteractorOutputThreadFactory;
import com.torravio.interactorexecutor.invoker.InteractorPriorityBlockingQueue;
import com.torravio.interactorexecutor.invoker.LogExceptionHandler;
import com.torravio.interactorexecutor.invoker.PriorizableThreadPoolExecutor;

import java.util.concurrent.TimeUnit;

public class InteractorFactory {
    /**
     * Used as both the core and maximum pool size, so at most three interactors run at once.
     */
    private final static int CONCURRENT_INTERACTORS = 3;

    public static InteractorInvokerImp build() {
        InteractorPriorityBlockingQueue queue = new InteractorPriorityBlockingQueue(100);
        InteractorOutputThreadFactory threadFactory = new InteractorOutputThreadFactory();

        PriorizableThreadPoolExecutor executor = new PriorizableThreadPoolExecutor(
                CONCURRENT_INTERACTORS,
                CONCURRENT_INTERACTORS,
                0,
                TimeUnit.MILLISECONDS,
                queue,
                threadFactory);

        return
                new InteractorInvokerImp(executor,
                        new LogExceptionHandler());
    }
}
