// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

/** Settings of the push module; MarketingCloudConfig is the one kind there is. */
public abstract class PushModuleConfig {
}
