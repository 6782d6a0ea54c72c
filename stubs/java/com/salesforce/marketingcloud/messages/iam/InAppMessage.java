// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.messages.iam;

/** An in-app message. */
public final class InAppMessage {
  private final String id;

  public InAppMessage(String id) {
    this.id = id;
  }

  public String id() {
    return id;
  }
}
