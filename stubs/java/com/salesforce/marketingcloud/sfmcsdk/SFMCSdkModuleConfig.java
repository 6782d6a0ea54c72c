// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig;

/** The modules SFMCSdk.configure starts. */
public final class SFMCSdkModuleConfig {
  final PushModuleConfig pushModuleConfig;

  private SFMCSdkModuleConfig(Builder builder) {
    this.pushModuleConfig = builder.pushModuleConfig;
  }

  public static final class Builder {
    private PushModuleConfig pushModuleConfig;

    public Builder setPushModuleConfig(PushModuleConfig config) {
      this.pushModuleConfig = config;
      return this;
    }

    public SFMCSdkModuleConfig build() {
      return new SFMCSdkModuleConfig(this);
    }
  }
}
