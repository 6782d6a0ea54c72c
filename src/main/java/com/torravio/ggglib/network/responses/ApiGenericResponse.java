/*
 * Declares a response envelope holding the HTTP status and message, a result or a business error,
 * and a flag telling whether an exception occurred.
 */
package com.torravio.ggglib.network.responses;

public interface ApiGenericResponse<Result, Error> {
    HttpResponse getHttpResponse();

    <Result> Result getResult();

    <Error> Error getBusinessError();

    boolean isException();

    void setBusinessError(Error error);

    void setHttpResponse(HttpResponse httpResponse);

    void setResult(Result object);
}
