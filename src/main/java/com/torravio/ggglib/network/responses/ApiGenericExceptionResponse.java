/*
 * Built by RetrofitApiServiceExcecutor when execute throws, or when emptyAnswer can't instantiate
 * the expected class. ApiGenericResponseMapper recognises it by class and passes it to
 * onException.
 */
package com.torravio.ggglib.network.responses;

import com.torravio.gggjavalib.business.model.BusinessContentType;
import com.torravio.gggjavalib.business.model.BusinessError;

/**
 * The answer of a call that never got a reply (no connection, timeout, unreadable body): no result, and a
 * business error of EXCEPTION_CONTENT carrying the exception's message.
 */
public class ApiGenericExceptionResponse implements ApiGenericResponse<Object, BusinessError> {

  private Object result;
  private BusinessError businessError;
  private HttpResponse httpResponse;

  public ApiGenericExceptionResponse(Exception exception) {
    // Code -1 with EXCEPTION_CONTENT makes BusinessObject.isSuccess false; the message is null
    // when the exception has none.
    this.businessError = new BusinessError<>(BusinessError.KO_ERROR_CODE, exception.getLocalizedMessage(),
        BusinessContentType.EXCEPTION_CONTENT);
    this.httpResponse = HttpResponse.getHttpResponseExceptionInstance(-1, exception);
  }

  @Override public HttpResponse getHttpResponse() {
    return httpResponse;
  }

  @SuppressWarnings("unchecked")
  @Override public Object getResult() {
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override public BusinessError getBusinessError() {
    return businessError;
  }

  @Override public boolean isException() {
    return true;
  }

  /**
   * Replacing the error can drop EXCEPTION_CONTENT, yet the mapper still routes this object to
   * onException by its class.
   */
  @Override public void setBusinessError(BusinessError error) {
    this.businessError = error;
  }

  @Override public void setHttpResponse(HttpResponse httpResponse) {
    this.httpResponse = httpResponse;
  }

  @Override public void setResult(Object object) {
    this.result = object;
  }
}
