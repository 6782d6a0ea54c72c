// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.messages.proximity;

/** A set of beacon regions that messages are tied to; no server sends one here. */
public final class ProximityMessageResponse {
  ProximityMessageResponse() {
  }
}
