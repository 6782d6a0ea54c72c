/*
 * Runs an InteractorExecution and returns a Future holding its typed result.
 */
package com.torravio.mcdonaldsbr.domain.invoker;

import java.util.concurrent.Future;

public interface InteractorInvoker {
  <T> Future<T> execute(InteractorExecution<T> interactorExecute);
}
