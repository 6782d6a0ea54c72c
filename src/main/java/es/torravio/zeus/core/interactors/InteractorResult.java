package es.torravio.zeus.core.interactors;

/**
 * Receives the outcome of an interactor: its result, or the error of the kind it was registered
 * for.
 */
public interface InteractorResult<T> {

  void onResult(T result);
}
