/*
 * OkHttp interceptor that rebuilds every request with app and API version headers, an optional
 * country header read from Preferences on each call, and two language headers from the default
 * locale, then passes the copy on with chain.proceed.
 */
package com.torravio.mcdonalds.core.network.interceptors;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.TokenHelper;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class Headers implements Interceptor {

  public static final String X_APP_SDK = "X-app-version";
  private static final String ACCEPT_LANGUAGE = "Accept-language";
  private static final String X_APP_VERSION = "X-api-version";
  public static final String X_APP_COUNTRY = "X-app-country";
  public static final String X_APP_LANGUAGE = "X-app-language";
  private final String appVersion;
  private final String apiVersion;
  private final Preferences preferences;
  private TokenHelper tokenHelper;

  public Headers(String appVersion, String apiVersion, Preferences preferences,
      TokenHelper tokenHelper) {
    this.appVersion = appVersion;
    this.apiVersion = apiVersion;
    this.preferences = preferences;
    this.tokenHelper = tokenHelper;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    Request.Builder requestBuilder = request.newBuilder().header(X_APP_SDK, appVersion);

    requestBuilder.header(X_APP_VERSION, apiVersion);
    // The country is read per request, so a change in Preferences takes effect on the next call;
    // when it is null the header is skipped and any X-app-country already on the request stays as
    // it was.
    String sessionCountry = preferences.getSessionCountry();
    if (sessionCountry != null) {
      requestBuilder.header(X_APP_COUNTRY, sessionCountry);
    }

    // Both language headers get the bare language code with no region, e.g. "en" when the default
    // locale is English (United States).
    requestBuilder.header(X_APP_LANGUAGE, Locale.getDefault().getLanguage());
    requestBuilder.header(ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());

    requestBuilder.method(request.method(), request.body());

    return chain.proceed(requestBuilder.build());
  }
}
