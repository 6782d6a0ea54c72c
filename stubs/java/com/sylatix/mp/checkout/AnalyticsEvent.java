// Stand-in for the Masterpass wallet SDK's analytics event (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: its name and properties. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.Map;

public final class AnalyticsEvent {
    public final String name;
    public final Map<String, String> properties;

    public AnalyticsEvent(String name, Map<String, String> properties) {
        this.name = name;
        this.properties = properties;
    }
}
