// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.messages.iam;

import com.salesforce.marketingcloud.MarketingCloudSdk;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-app messages. No server sends any here, so the message list stays empty and showMessage
 * finds nothing to show.
 */
public final class InAppMessageManager {
  private EventListener listener;

  public interface EventListener {
    boolean shouldShowMessage(InAppMessage message);

    void didShowMessage(InAppMessage message);

    void didCloseMessage(InAppMessage message);
  }

  public synchronized void setInAppMessageListener(EventListener listener) {
    this.listener = listener;
  }

  public void showMessage(String messageId) {
    MarketingCloudSdk.log(Log.WARN, "No in-app message with id " + messageId + " is held");
  }

  /** The held messages for the SDK state report. */
  public synchronized JSONObject getState() throws JSONException {
    return new JSONObject()
        .put("listenerSet", listener != null)
        .put("messages", new JSONArray());
  }
}
