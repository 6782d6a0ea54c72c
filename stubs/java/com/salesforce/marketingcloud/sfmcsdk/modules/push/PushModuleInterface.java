// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.RegionMessageManager;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

/** The push module as SFMCSdk.mp hands it out. */
public interface PushModuleInterface {
  RegistrationManager getRegistrationManager();

  PushMessageManager getPushMessageManager();

  InAppMessageManager getInAppMessageManager();

  RegionMessageManager getRegionMessageManager();
}
