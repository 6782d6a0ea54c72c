// Stand-in for the Openpay Android payment SDK (not served by any registry here): only the members this app calls.
package mx.openpay.android;

import android.app.Activity;

/**
 * Payment client that reaches no payment server. Its device collector makes no device session, so
 * setup answers null, unless a test has set a session id with
 * {@link DeviceCollectorDefaultImpl#setSessionIdForTest}.
 */
public final class Openpay {
  private final String merchantId;
  private final String apiKey;
  private final boolean productionMode;
  private final DeviceCollectorDefaultImpl deviceCollector = new DeviceCollectorDefaultImpl();

  public Openpay(String merchantId, String apiKey, boolean productionMode) {
    this.merchantId = merchantId;
    this.apiKey = apiKey;
    this.productionMode = productionMode;
  }

  public DeviceCollectorDefaultImpl getDeviceCollectorDefaultImpl() {
    return deviceCollector;
  }

  /** Collects device data for fraud checks and names the session it was sent under. */
  public static final class DeviceCollectorDefaultImpl {
    private static volatile String testSessionId;

    DeviceCollectorDefaultImpl() {
    }

    /** Lets a test give the session id that setup then answers. */
    public static void setSessionIdForTest(String sessionId) {
      testSessionId = sessionId;
    }

    /** The device session id, or null: there is no server to open a session with. */
    public String setup(Activity activity) {
      return testSessionId;
    }
  }
}
