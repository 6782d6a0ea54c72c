// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud;

/** Outcome of MarketingCloudSdk.init. */
public final class InitializationStatus {
  public enum Status {
    SUCCESS,
    COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
    FAILED
  }

  private final Status status;
  private final String reason;

  InitializationStatus(Status status, String reason) {
    this.status = status;
    this.reason = reason;
  }

  public Status status() {
    return status;
  }

  @Override
  public String toString() {
    return reason == null ? status.name() : status.name() + ": " + reason;
  }
}
