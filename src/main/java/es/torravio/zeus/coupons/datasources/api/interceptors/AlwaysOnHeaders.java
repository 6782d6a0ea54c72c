/*
 * OkHttp interceptor that stamps each outgoing request with the app version, handset and OS
 * version headers before passing it down the chain. The handset and OS values are fetched from
 * DeviceInfoProvider on every request rather than cached. A static helper builds bearer token
 * strings from a secret.
 */
package es.torravio.zeus.coupons.datasources.api.interceptors;

import com.torravio.ggglib.device.DeviceInfoProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AlwaysOnHeaders implements Interceptor{

  public static final String X_APP_COOKIE = "bearer ";
  public static final String X_APP_SET_COOKIE = "Authorization";

  private static final String TAG = AlwaysOnHeaders.class.getSimpleName();
  private final String appVersion;
  private final String X_APP_SDK = "X-app-version";
  private final String HANDSET = "handset";
  private final String OS_VESION = "osVersion";

  private final String alwaysOnSecret;

  public AlwaysOnHeaders(String appVersion, String alwaysOnSecret) {
    this.appVersion = appVersion;
    this.alwaysOnSecret = alwaysOnSecret;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    // Request.Builder.header replaces any existing header of the same name, so a value set earlier
    // by the caller is overwritten.
    Request.Builder builder = original.newBuilder()
        .header(X_APP_SDK, appVersion)
        .header(HANDSET, DeviceInfoProvider.getHandset())
        .header(OS_VESION, DeviceInfoProvider.getOsVersion());

    Request.Builder requestBuilder;

    // Re-applies the original method and body so the rebuilt request is sent unchanged apart from
    // the headers.
    requestBuilder = builder.method(original.method(), original.body());

    Request request = requestBuilder.build();

    Response response = chain.proceed(request);

    return response;
  }

  /**
   * Returns X_APP_COOKIE followed directly by the secret; the separating space comes from the
   * constant itself.
   */
  public static String getBearerToken(String secret) {
    return X_APP_COOKIE + secret;
  }
}
