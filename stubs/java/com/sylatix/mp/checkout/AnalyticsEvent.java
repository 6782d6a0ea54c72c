// Stand-in for the Masterpass wallet SDK's analytics event (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: its action and the values added to it. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsEvent {
    public final String action;
    public final Map<String, String> values;

    public AnalyticsEvent(String action, Map<String, String> values) {
        this.action = action;
        this.values = values == null ? new HashMap<String, String>() : values;
    }

    public void addValue(String key, String value) {
        values.put(key, value);
    }
}
