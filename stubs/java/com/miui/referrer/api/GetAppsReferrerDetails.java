// Stand-in for Xiaomi's GetApps install-referrer details (see GetAppsReferrerClient.java): the values a connected
// store service would report.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
  private final String installReferrer;
  private final long referrerClickTimestampSeconds;
  private final long installBeginTimestampSeconds;
  private final long referrerClickTimestampServerSeconds;
  private final long installBeginTimestampServerSeconds;
  private final String installVersion;

  public GetAppsReferrerDetails(String installReferrer, long referrerClickTimestampSeconds,
      long installBeginTimestampSeconds, long referrerClickTimestampServerSeconds,
      long installBeginTimestampServerSeconds, String installVersion) {
    this.installReferrer = installReferrer;
    this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
    this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    this.referrerClickTimestampServerSeconds = referrerClickTimestampServerSeconds;
    this.installBeginTimestampServerSeconds = installBeginTimestampServerSeconds;
    this.installVersion = installVersion;
  }

  public String getInstallReferrer() {
    return installReferrer;
  }

  public long getReferrerClickTimestampSeconds() {
    return referrerClickTimestampSeconds;
  }

  public long getInstallBeginTimestampSeconds() {
    return installBeginTimestampSeconds;
  }

  public long getReferrerClickTimestampServerSeconds() {
    return referrerClickTimestampServerSeconds;
  }

  public long getInstallBeginTimestampServerSeconds() {
    return installBeginTimestampServerSeconds;
  }

  public String getInstallVersion() {
    return installVersion;
  }
}
