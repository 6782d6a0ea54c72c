// Stand-in for the Datadog Android SDK's OkHttp integration (not served by any registry here): only the members this app calls.
package com.datadog.android;

import java.io.IOException;

import io.opentracing.Span;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor that passes each request on and then calls
 * {@link #onRequestIntercepted}. No tracer runs here, so the span is always null and nothing is
 * sent to Datadog.
 */
public class DatadogInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    try {
      Response response = chain.proceed(request);
      onRequestIntercepted(request, null, response, null);
      return response;
    } catch (IOException | RuntimeException e) {
      onRequestIntercepted(request, null, null, e);
      throw e;
    }
  }

  /** Called once per request with its response, or with the error that ended it. */
  protected void onRequestIntercepted(Request request, Span span, Response response, Throwable throwable) {
  }
}
