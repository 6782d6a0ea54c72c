package com.torravio.gggjavalib.business.model;

/**
 * A business answer: the data, when there is any, and the error that goes with it (an OK error on success).
 */
public class BusinessObject<T> {

  private final T data;
  private final BusinessError businessError;

  public BusinessObject(T data, BusinessError businessError) {
    this.data = data;
    this.businessError = businessError;
  }

  public T getData() {
    return data;
  }

  public BusinessError getBusinessError() {
    return businessError;
  }

  /**
   * Successful when no error came with the answer, or only the OK one.
   */
  public boolean isSuccess() {
    return businessError == null
        || businessError.getBusinessContentType() == BusinessContentType.NO_ERROR_CONTENT;
  }
}
