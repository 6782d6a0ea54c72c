/*
 * An OkHttp interceptor that adds app version, API version, session country and language headers
 * to each request, plus a privilege token from TokenHelper when one is supplied, then sends the
 * request on. After the response returns, it reads the Set-Cookie header and hands the cookie's
 * first segment back to TokenHelper. TokenHelper is thus read before the call and written after
 * it.
 */
package com.torravio.mcdonaldsbr.data.api.interceptors;

import android.text.TextUtils;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.utils.TokenHelper;

import java.io.IOException;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class Headers implements Interceptor {

  public static final String X_APP_SDK = "X-app-version";
  public static final String X_APP_COUNTRY = "X-app-country";
  public static final String X_APP_LANGUAGE = "X-app-language";
  private static final String X_APP_VERSION = "X-api-version";
  private static final String X_APP_PRIVILEGE_TOKEN = "X-app-privilege-token";
  private static final String ACCEPT_LANGUAGE = "Accept-language";

  private final String appVersion;
  private final String apiVersion;
  private final Preferences preferences;
  private TokenHelper tokenHelper;

  public Headers(String appVersion, String apiVersion, Preferences preferences, TokenHelper tokenHelper) {
    this.appVersion = appVersion;
    this.apiVersion = apiVersion;
    this.preferences = preferences;
    this.tokenHelper = tokenHelper;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();
    Request.Builder builder = originalRequest.newBuilder().header(X_APP_SDK, appVersion)
        .header(X_APP_VERSION, apiVersion)
        .header(X_APP_COUNTRY, preferences.getSessionCountry() != null ? preferences.getSessionCountry() : "")
        .header(X_APP_LANGUAGE, Locale.getDefault().getLanguage())
        .header(ACCEPT_LANGUAGE, Locale.getDefault().getLanguage()); ;

    // The callback writes into builder, so the token is sent only if TokenHelper invokes the
    // callback before the request is built below. An empty or null token adds no header.
    tokenHelper.getPrivilegeToken(new Function1<String, Unit>() {
      @Override
      public Unit invoke(String next) {
        if (!TextUtils.isEmpty(next)) {
          builder.header(X_APP_PRIVILEGE_TOKEN, next);
        }
        return null;
      }
    });

    Request newRequest = builder.method(originalRequest.method(), originalRequest.body()).build();
    Response response = chain.proceed(newRequest);

    // Only the part before the first ';' of the cookie is kept as the token
    String coockieHeaderToken = response.header("Set-Cookie");
    if (!TextUtils.isEmpty(coockieHeaderToken)) {
      if(coockieHeaderToken.contains(";")){
        // For "id=42; Path=/", indexOf finds ';' at position 5 and substring keeps "id=42". A
        // value without ';' is stored whole.
        coockieHeaderToken = coockieHeaderToken.substring(0,coockieHeaderToken.indexOf(";"));
      }
      // When Set-Cookie is absent or empty, TokenHelper is not called.
      tokenHelper.setCookieHeadersToken(coockieHeaderToken);
    }

    return response;
  }
}
