/*
 * OkHttp interceptor that copies each outgoing request, sets app version, handset and OS version
 * headers on the copy, and forwards it down the chain; a static helper builds "bearer"-prefixed
 * token values.
 */
package com.torravio.mcdonalds.core.network.interceptors;

import android.text.TextUtils;

import com.torravio.mcdonalds.core.utils.DeviceInfoProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AlwaysOnHeaders implements Interceptor {

  public static final String OS_VESION = "osVersion";
  public static final String HANDSET = "handset";
  private static final String X_APP_SDK = "X-app-version";
  private static final String X_APP_COOKIE = "bearer";
  public static final String X_APP_SET_COOKIE = "Authorization";
  private final String appVersion;

  public AlwaysOnHeaders(String appVersion) {
    this.appVersion = appVersion;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    Request.Builder requestBuilder =
        request.newBuilder().header(X_APP_SDK, appVersion);

    // Each value comes from a new DeviceInfoProvider; header() replaces a same-named header
    // instead of adding a duplicate.
    requestBuilder.header(HANDSET, new DeviceInfoProvider().provideHandset())
        .header(OS_VESION, new DeviceInfoProvider().getOsVersion());

    requestBuilder.method(request.method(), request.body());
    Request realRequest = requestBuilder.build();

    return chain.proceed(realRequest);
  }

  /**
   * TextUtils.isEmpty is true for null or "", giving just "bearer"; "abc123" gives "bearer
   * abc123".
   */
  public static String getBearerToken(String accessToken) {
    String tokenType;
    if (TextUtils.isEmpty(accessToken)) {
      tokenType = AlwaysOnHeaders.X_APP_COOKIE;
    } else {
      tokenType = AlwaysOnHeaders.X_APP_COOKIE + " " + accessToken;
    }
    return tokenType;
  }
}
