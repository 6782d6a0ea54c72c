// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudSdk;

/** The user's profile: id and attributes, written into the push module's registration. */
public final class Identity {
  Identity() {
  }

  public void setProfileId(final String profileId) {
    MarketingCloudSdk.requestSdk(sdk -> sdk.getRegistrationManager().edit().setContactKey(profileId).commit());
  }

  public void setProfileAttribute(final String key, final String value) {
    MarketingCloudSdk.requestSdk(sdk -> sdk.getRegistrationManager().edit().setAttribute(key, value).commit());
  }

  public void clearProfileAttribute(final String key) {
    MarketingCloudSdk.requestSdk(sdk -> sdk.getRegistrationManager().edit().clearAttribute(key).commit());
  }
}
