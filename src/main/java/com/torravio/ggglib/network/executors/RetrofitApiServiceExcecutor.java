package com.torravio.ggglib.network.executors;

import com.torravio.ggglib.network.converters.ErrorConverter;
import com.torravio.ggglib.network.defaultelements.RetryOnErrorPolicy;
import com.torravio.ggglib.network.responses.ApiGenericExceptionResponse;
import com.torravio.ggglib.network.responses.ApiGenericResponse;
import com.torravio.ggglib.network.responses.HttpResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a Retrofit call on the calling thread. A reply's body is the answer; an error reply's body is read
 * with the error converter (into the API's response class); no reply gives an ApiGenericExceptionResponse.
 * A failed call is sent again while the retry policy says so.
 */
public class RetrofitApiServiceExcecutor implements ApiServiceExecutor<Call> {

  private final ErrorConverter errorConverter;
  private final RetryOnErrorPolicy retryOnErrorPolicy;

  private RetrofitApiServiceExcecutor(ErrorConverter errorConverter, RetryOnErrorPolicy retryOnErrorPolicy) {
    this.errorConverter = errorConverter;
    this.retryOnErrorPolicy = retryOnErrorPolicy;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <ApiResponse extends ApiGenericResponse> ApiGenericResponse executeNetworkServiceConnection(
      Class<ApiResponse> apiResponseClass, Call call) {
    int tries = 0;
    Call current = call;
    while (true) {
      tries++;
      ApiGenericResponse answer;
      Object error;
      try {
        Response response = current.execute();
        HttpResponse httpResponse = new HttpResponse(response.code(), response.message());
        if (response.isSuccessful() && response.body() != null) {
          answer = (ApiGenericResponse) response.body();
          answer.setHttpResponse(httpResponse);
          return answer;
        }
        Object converted = response.errorBody() == null ? null : errorConverter.convert(response.errorBody());
        answer = converted instanceof ApiGenericResponse
            ? (ApiGenericResponse) converted : emptyAnswer(apiResponseClass, converted);
        answer.setHttpResponse(httpResponse);
        error = converted;
      } catch (Exception exception) {
        answer = new ApiGenericExceptionResponse(exception);
        error = exception;
      }
      if (retryOnErrorPolicy == null
          || !retryOnErrorPolicy.shouldRetryWithErrorAndTries(tries, error, answer.getHttpResponse())) {
        return answer;
      }
      current = current.clone();
    }
  }

  /**
   * An answer of the expected class holding only the error the server sent, or an exception answer when
   * that class can't be made.
   */
  @SuppressWarnings("unchecked")
  private ApiGenericResponse emptyAnswer(Class<? extends ApiGenericResponse> apiResponseClass, Object error) {
    try {
      ApiGenericResponse answer = apiResponseClass.getDeclaredConstructor().newInstance();
      answer.setBusinessError(error);
      return answer;
    } catch (Exception exception) {
      return new ApiGenericExceptionResponse(exception);
    }
  }

  public static class Builder {

    private ErrorConverter errorConverter;
    private RetryOnErrorPolicy retryOnErrorPolicy;

    public Builder errorConverter(ErrorConverter errorConverter) {
      this.errorConverter = errorConverter;
      return this;
    }

    public Builder retryOnErrorPolicy(RetryOnErrorPolicy retryOnErrorPolicy) {
      this.retryOnErrorPolicy = retryOnErrorPolicy;
      return this;
    }

    public RetrofitApiServiceExcecutor build() {
      return new RetrofitApiServiceExcecutor(errorConverter, retryOnErrorPolicy);
    }
  }
}
