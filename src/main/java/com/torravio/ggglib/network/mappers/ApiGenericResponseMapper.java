package com.torravio.ggglib.network.mappers;

import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.network.responses.ApiGenericExceptionResponse;
import com.torravio.ggglib.network.responses.ApiGenericResponse;

/**
 * Turns an API answer into a BusinessObject: the result goes through the response mapper, a server error
 * through createBusinessError and an exception through onException, which each API names in its own way.
 *
 * @param <Model> the API's result class
 * @param <Data> the business class it maps to
 * @param <ApiErrorResponse> the API's error body
 */
public abstract class ApiGenericResponseMapper<Model, Data, ApiErrorResponse> {

  private final ExternalClassToModelMapper<Model, Data> responseMapper;

  public ApiGenericResponseMapper(ExternalClassToModelMapper<Model, Data> responseMapper) {
    this.responseMapper = responseMapper;
  }

  /**
   * An answer with neither result nor error body (an error reply without a body) counts as a server error
   * with no body.
   */
  @SuppressWarnings("unchecked")
  public BusinessObject<Data> mapApiGenericResponseToBusiness(ApiGenericResponse apiGenericResponse) {
    if (apiGenericResponse instanceof ApiGenericExceptionResponse) {
      return new BusinessObject<>(null, onException((ApiGenericExceptionResponse) apiGenericResponse));
    }
    Model result = (Model) apiGenericResponse.getResult();
    Data data = result == null ? null : responseMapper.externalClassToModel(result);
    ApiErrorResponse apiErrorResponse = (ApiErrorResponse) apiGenericResponse.getBusinessError();
    if (apiErrorResponse != null || result == null) {
      return new BusinessObject<>(data, createBusinessError(apiErrorResponse, data));
    }
    return new BusinessObject<>(data, BusinessError.createOKInstance());
  }

  protected abstract BusinessError createBusinessError(ApiErrorResponse apiErrorResponse, Data result);

  protected abstract BusinessError onException(ApiGenericExceptionResponse apiGenericExceptionResponse);
}
