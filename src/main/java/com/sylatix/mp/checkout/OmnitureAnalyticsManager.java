/*
 * Gates analytics calls on a flag that starts false, so tracking and context setup do nothing
 * until enable(true) is called.
 */
package com.sylatix.mp.checkout;

import android.content.Context;

public class OmnitureAnalyticsManager implements AnalyticsManager {
    private boolean enabled = false;

    @Override
    public void enable(boolean value) {
        enabled = value;
    }

    @Override
    public void track(AnalyticsEvent event) {
        if (!enabled) return;

        com.a.a.d.a(event.action, event.values);
    }

    public void setContextAndDebugLogging(Context context) {
        if (!enabled) return;

        com.a.a.l.a(context);
    }
}
