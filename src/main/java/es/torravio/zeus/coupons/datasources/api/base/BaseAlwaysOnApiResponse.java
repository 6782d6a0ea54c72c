package es.torravio.zeus.coupons.datasources.api.base;

import com.google.gson.annotations.SerializedName;
import com.torravio.ggglib.network.responses.ApiGenericResponse;
import com.torravio.ggglib.network.responses.HttpResponse;

/**
 * Envelope of every coupons service response: the payload under "data", the service's error
 * under "error", and the HTTP status the executor records after the call.
 */
public class BaseAlwaysOnApiResponse<Data> implements ApiGenericResponse<Data, AlwaysOnApiErrorResponse> {

  @SerializedName("data") private Data result;
  @SerializedName("error") private AlwaysOnApiErrorResponse businessError;
  private transient HttpResponse httpResponse;

  @Override public HttpResponse getHttpResponse() {
    return httpResponse;
  }

  @SuppressWarnings("unchecked")
  @Override public <Result> Result getResult() {
    return (Result) result;
  }

  @SuppressWarnings("unchecked")
  @Override public <Error> Error getBusinessError() {
    return (Error) businessError;
  }

  /** A response that carries neither a payload nor a service error came from a failed call. */
  @Override public boolean isException() {
    return result == null && businessError == null;
  }

  @Override public void setBusinessError(AlwaysOnApiErrorResponse error) {
    this.businessError = error;
  }

  @Override public void setHttpResponse(HttpResponse httpResponse) {
    this.httpResponse = httpResponse;
  }

  @Override public void setResult(Data object) {
    this.result = object;
  }
}
