/*
 * Turns failed API calls into BusinessError values for the generic response pipeline. Successful
 * data goes through the ExternalClassToModelMapper handed to the parent class. A server error body
 * keeps its own code and message, a missing body gives a KO error, and a thrown exception gets a
 * fixed code.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.gggjavalib.business.model.BusinessContentType;
import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.network.responses.ApiGenericExceptionResponse;

import es.torravio.zeus.coupons.datasources.api.base.AlwaysOnApiErrorResponse;

public class AlwaysOnGenericResponseMapper<Model, Data>
    extends ApiGenericResponseMapper<Model, Data, AlwaysOnApiErrorResponse> {

  public AlwaysOnGenericResponseMapper(ExternalClassToModelMapper<Model, Data> externalClassToModelMapper) {
    super(externalClassToModelMapper);
  }

  /**
   * A null error body takes the createKoInstance path, so callers get an error even when the
   * server sent none; the data result is not read.
   */
  @Override protected BusinessError createBusinessError(AlwaysOnApiErrorResponse orchextraApiErrorResponse, Data result) {
    if (orchextraApiErrorResponse != null) {
      int code = orchextraApiErrorResponse.getCode();
      String message = orchextraApiErrorResponse.getMessage();
      return new BusinessError<>(code, message, BusinessContentType.BUSINESS_ERROR_CONTENT);
    } else {
      return BusinessError.createKoInstance("Empty error message");
    }
  }

  @Override protected BusinessError onException(ApiGenericExceptionResponse apiGenericExceptionResponse) {
    // The fixed code -222 and EXCEPTION_CONTENT set exception errors apart from server errors,
    // while the message comes from the exception response's own BusinessError.
    int code = -222;
    String message = apiGenericExceptionResponse.getBusinessError().getMessage();
    return new BusinessError<>(code, message, BusinessContentType.EXCEPTION_CONTENT);
  }
}
