/*
 * An OkHttp interceptor that stamps each request passing through it with the app version given at
 * construction, plus the device handset and OS version, then forwards it down the chain. A static
 * helper formats a bearer value from a cookie token.
 */
package com.torravio.mcdonaldsbr.data.api.interceptors;

import android.text.TextUtils;

import com.torravio.mcdonaldsbr.utils.DeviceInfoProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AlwaysOnHeaders implements Interceptor {

  public static final String HANDSET = "handset";
  public static final String OS_VESION = "osVersion";
  public static final String X_APP_SET_COOKIE = "Authorization";
  private static final String X_APP_SDK = "X-app-version";
  private static final String X_APP_COOKIE = "bearer";
  private final String appVersion;

  public AlwaysOnHeaders(String appVersion) {
    this.appVersion = appVersion;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();
    // header() replaces any existing value with the same name rather than adding a second one, so
    // a caller's own version header is overwritten.
    Request.Builder builder = originalRequest.newBuilder().header(X_APP_SDK, appVersion);
    builder.header(HANDSET, new DeviceInfoProvider().provideHandset())
        .header(OS_VESION, new DeviceInfoProvider().getOsVersion());
    Request newRequest =
        builder.method(originalRequest.method(), originalRequest.body()).build();
    return chain.proceed(newRequest);
  }

  public static String getBearerToken(String cookieToken) {
    StringBuilder builder = new StringBuilder();
    // TextUtils.isEmpty is true for both null and empty strings. A null token therefore yields
    // just "bearer", while "abc" yields "bearer abc".
    if (!TextUtils.isEmpty(cookieToken)) {
      builder.append(X_APP_COOKIE).append(" ").append(cookieToken);
    } else {
      builder.append(X_APP_COOKIE);
    }
    return builder.toString();
  }
}
