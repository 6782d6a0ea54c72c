/*
 * Adds two headers to every outgoing OkHttp request before passing it down the interceptor chain:
 * a fixed platform tag and the device's current language. The request is rebuilt from the
 * original, so its method and body are kept.
 */
package com.torravio.macentrega.network.cloud;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CloudHeaders implements Interceptor {

  /**
   * Header name that carries the fixed "ANDROID_" value set in intercept.
   */
  private static final String X_APP_SDK = "X-app-version";
  private static final String X_APP_LANGUAGE = "X-app-language";
  /**
   * Public, so callers can reuse the header name; intercept does not set it.
   */
  public static final String X_APP_COUNTRY = "X-app-country";

  public CloudHeaders() {
  }

  /**
   * The language comes from Locale.getDefault() on each call, so a locale change takes effect on
   * the next request. header() replaces any earlier value under the same name instead of adding a
   * duplicate.
   */
  @Override public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    Request.Builder requestBuilder = original.newBuilder()
        .header(X_APP_SDK, "ANDROID_")
        .header(X_APP_LANGUAGE, Locale.getDefault().getLanguage())
        .method(original.method(), original.body());

    return chain.proceed(requestBuilder.build());
  }
}
