/*
 * execute wraps the execution in a callable and submits it, so the interactor and its callbacks
 * run on an executor thread, not the caller's. The callable returns the interactor's result to the
 * Future. When anything fails, it reports the failure to the handler and returns null, so the
 * Future completes normally in both cases.
 */
package com.torravio.interactorexecutor.invoker;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorInvoker;
import com.torravio.interactorexecutor.interactors.InteractorResponse;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs each interactor on the executor and hands its response to the execution's callbacks. An
 * exception of the interactor, or an error with no callback, goes to the exception handler.
 */
public class InteractorInvokerImp implements InteractorInvoker {

    private final ExecutorService executor;
    private final Thread.UncaughtExceptionHandler exceptionHandler;

    public InteractorInvokerImp(ExecutorService executor,
                                Thread.UncaughtExceptionHandler exceptionHandler) {
        this.executor = executor;
        this.exceptionHandler = exceptionHandler;
    }

    @Override public <T> Future<T> execute(final InteractorExecution<T> execution) {
        // The wrapper also exposes the execution's priority and description through
        // PriorizableInteractor.
        return executor.submit(new PriorizableCallable<T>(execution));
    }

    private class PriorizableCallable<T> implements Callable<T>, PriorizableInteractor {

        private final InteractorExecution<T> execution;

        PriorizableCallable(InteractorExecution<T> execution) {
            this.execution = execution;
        }

        @Override public T call() {
            try {
                InteractorResponse<T> response = execution.getInteractor().call();
                // onResponse has already run the matching callback, and false means the error had
                // none; a null response returns true there, so getError is never reached with
                // null.
                if (!execution.onResponse(response)) {
                    throw new UnhandledInteractorException(execution.getDescription(),
                            response.getError().getClass().getName());
                }
                return response == null ? null : response.getResult();
            } catch (Exception e) {
                exceptionHandler.uncaughtException(Thread.currentThread(), e);
                return null;
            }
        }

        @Override public int getPriority() {
            return execution.getPriority();
        }

        @Override public String getDescription() {
            return execution.getDescription();
        }
    }
}
