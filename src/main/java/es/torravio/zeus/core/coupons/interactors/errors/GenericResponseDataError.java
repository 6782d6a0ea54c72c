package es.torravio.zeus.core.coupons.interactors.errors;

import com.torravio.gggjavalib.business.model.BusinessError;

import es.torravio.zeus.core.interactors.InteractorError;

/**
 * Wraps the business error of a coupon repository answer that did not succeed.
 */
public class GenericResponseDataError implements InteractorError {

  private final BusinessError businessError;

  public GenericResponseDataError(BusinessError businessError) {
    this.businessError = businessError;
  }

  @Override public BusinessError getError() {
    return businessError;
  }
}
