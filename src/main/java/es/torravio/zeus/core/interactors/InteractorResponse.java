package es.torravio.zeus.core.interactors;

/**
 * What an interactor answers: a result, or an error (hasError() tells which).
 */
public class InteractorResponse<T> {

  private T result;
  private InteractorError error;

  public InteractorResponse(T result) {
    this.result = result;
  }

  public InteractorResponse(InteractorError error) {
    this.error = error;
  }

  public T getResult() {
    return result;
  }

  public InteractorError getError() {
    return error;
  }

  public boolean hasError() {
    return error != null;
  }
}
