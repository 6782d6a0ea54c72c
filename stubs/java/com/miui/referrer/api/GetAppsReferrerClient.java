// Stand-in for Xiaomi's GetApps install-referrer client, which AppsFlyer's SDK links against and no registry here
// serves: only the members AppsFlyer calls. Plain: there is no GetApps store service, so a connection answers
// SERVICE_UNAVAILABLE and the client never becomes ready.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
  public static final int SERVICE_UNAVAILABLE = 1;
  public static final Companion Companion = new Companion();

  private GetAppsReferrerClient() {
  }

  public void startConnection(GetAppsReferrerStateListener listener) {
    listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
  }

  public boolean isReady() {
    return false;
  }

  public GetAppsReferrerDetails getInstallReferrer() {
    throw new IllegalStateException("GetApps referrer service is not connected");
  }

  public void endConnection() {
  }

  public static final class Companion {
    private Companion() {
    }

    public Builder newBuilder(Context context) {
      return new Builder();
    }
  }

  public static final class Builder {
    private Builder() {
    }

    public GetAppsReferrerClient build() {
      return new GetAppsReferrerClient();
    }
  }
}
