// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

/** Called with the push module once it is ready. */
public interface PushModuleReadyListener {
  void ready(PushModuleInterface module);
}
