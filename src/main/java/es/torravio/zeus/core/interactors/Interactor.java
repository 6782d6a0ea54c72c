package es.torravio.zeus.core.interactors;

import java.util.concurrent.Callable;

/**
 * A unit of domain work that an invoker runs off the main thread; its answer is an
 * InteractorResponse holding either the result or an error.
 */
public interface Interactor<T extends InteractorResponse> extends Callable<T> {
  T call() throws Exception;
}
