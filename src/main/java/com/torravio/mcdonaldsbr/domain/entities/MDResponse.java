/*
 * Wraps either a result or an InteractorError, with the chosen constructor fixing which one is
 * present.
 */
package com.torravio.mcdonaldsbr.domain.entities;

import es.torravio.zeus.core.interactors.InteractorError;

public class MDResponse<T> {

  private T response;
  private InteractorError interactorError;
  private boolean success;

  public MDResponse(T response) {
    this.response = response;
    this.success = true;
  }

  /**
   * Leaves success false and response null, so new MDResponse<>(err).isSuccess() is false and
   * getResponse() returns null.
   */
  public MDResponse(InteractorError interactorError) {
    this.interactorError = interactorError;
  }

  public boolean isSuccess() {
    return success;
  }

  public T getResponse() {
    return response;
  }

  public InteractorError getError() {
    return this.interactorError;
  }
}
