// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** Settings of the push module, made with {@link #builder()}. */
public final class MarketingCloudConfig extends PushModuleConfig {
  final Context context;
  final String applicationId;
  final String accessToken;
  final String senderId;
  final String mid;
  final String marketingCloudServerUrl;
  final boolean proximityEnabled;
  final boolean geofencingEnabled;
  final boolean analyticsEnabled;
  final boolean piAnalyticsEnabled;
  final boolean inboxEnabled;
  final boolean delayRegistrationUntilContactKeyIsSet;
  final NotificationCustomizationOptions notificationCustomizationOptions;
  final UrlHandler urlHandler;

  private MarketingCloudConfig(Builder b, Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.applicationId = b.applicationId;
    this.accessToken = b.accessToken;
    this.senderId = b.senderId;
    this.mid = b.mid;
    this.marketingCloudServerUrl = b.marketingCloudServerUrl;
    this.proximityEnabled = b.proximityEnabled;
    this.geofencingEnabled = b.geofencingEnabled;
    this.analyticsEnabled = b.analyticsEnabled;
    this.piAnalyticsEnabled = b.piAnalyticsEnabled;
    this.inboxEnabled = b.inboxEnabled;
    this.delayRegistrationUntilContactKeyIsSet = b.delayRegistrationUntilContactKeyIsSet;
    this.notificationCustomizationOptions = b.notificationCustomizationOptions;
    this.urlHandler = b.urlHandler;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** The settings without the access token. */
  JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("applicationId", applicationId)
          .put("senderId", senderId)
          .put("mid", mid)
          .put("marketingCloudServerUrl", marketingCloudServerUrl)
          .put("proximityEnabled", proximityEnabled)
          .put("geofencingEnabled", geofencingEnabled)
          .put("analyticsEnabled", analyticsEnabled)
          .put("piAnalyticsEnabled", piAnalyticsEnabled)
          .put("inboxEnabled", inboxEnabled)
          .put("delayRegistrationUntilContactKeyIsSet", delayRegistrationUntilContactKeyIsSet);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return json;
  }

  public static final class Builder {
    private String applicationId;
    private String accessToken;
    private String senderId;
    private String mid;
    private String marketingCloudServerUrl;
    private boolean proximityEnabled;
    private boolean geofencingEnabled;
    private boolean analyticsEnabled;
    private boolean piAnalyticsEnabled;
    private boolean inboxEnabled;
    private boolean delayRegistrationUntilContactKeyIsSet;
    private NotificationCustomizationOptions notificationCustomizationOptions;
    private UrlHandler urlHandler;

    Builder() {
    }

    public Builder setApplicationId(String applicationId) {
      this.applicationId = applicationId;
      return this;
    }

    public Builder setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder setSenderId(String senderId) {
      this.senderId = senderId;
      return this;
    }

    public Builder setMid(String mid) {
      this.mid = mid;
      return this;
    }

    public Builder setMarketingCloudServerUrl(String marketingCloudServerUrl) {
      this.marketingCloudServerUrl = marketingCloudServerUrl;
      return this;
    }

    public Builder setProximityEnabled(boolean enabled) {
      this.proximityEnabled = enabled;
      return this;
    }

    public Builder setGeofencingEnabled(boolean enabled) {
      this.geofencingEnabled = enabled;
      return this;
    }

    public Builder setAnalyticsEnabled(boolean enabled) {
      this.analyticsEnabled = enabled;
      return this;
    }

    public Builder setPiAnalyticsEnabled(boolean enabled) {
      this.piAnalyticsEnabled = enabled;
      return this;
    }

    public Builder setInboxEnabled(boolean enabled) {
      this.inboxEnabled = enabled;
      return this;
    }

    public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
      this.delayRegistrationUntilContactKeyIsSet = delay;
      return this;
    }

    public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
      this.notificationCustomizationOptions = options;
      return this;
    }

    public Builder setUrlHandler(UrlHandler urlHandler) {
      this.urlHandler = urlHandler;
      return this;
    }

    public MarketingCloudConfig build(Context context) {
      return new MarketingCloudConfig(this, context);
    }
  }
}
