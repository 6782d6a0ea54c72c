// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk;

/** Outcome of SFMCSdk.configure: status 1 on success, -1 on failure. */
public final class InitializationStatus {
  public static final int SUCCESS = 1;
  public static final int FAILURE = -1;

  private final int status;
  private final String detail;

  InitializationStatus(int status, String detail) {
    this.status = status;
    this.detail = detail;
  }

  public int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "InitializationStatus{status=" + status + ", " + detail + '}';
  }
}
