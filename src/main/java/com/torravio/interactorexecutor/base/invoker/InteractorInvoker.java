/*
 * Contract for running an interactor execution and returning a Future of its result.
 */
package com.torravio.interactorexecutor.base.invoker;

import java.util.concurrent.Future;

public interface InteractorInvoker {

    <T> Future<T> execute(InteractorExecution<T> interactor);

}
