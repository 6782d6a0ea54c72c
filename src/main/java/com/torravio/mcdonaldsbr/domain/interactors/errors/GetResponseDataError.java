/*
 * Adapts a repository BusinessError into an InteractorError by returning the same object it was
 * given, so callers see the repository's original failure.
 */
package com.torravio.mcdonaldsbr.domain.interactors.errors;

import com.torravio.gggjavalib.business.model.BusinessError;

import es.torravio.zeus.core.interactors.InteractorError;

public class GetResponseDataError implements InteractorError {

  private final BusinessError businessError;

  public GetResponseDataError(BusinessError businessError) {
    this.businessError = businessError;
  }

  @Override public BusinessError getError() {
    return this.businessError;
  }
}
