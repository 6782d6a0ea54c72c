// Stand-in for the Masterpass wallet SDK's analytics (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: plain: no analytics service; events are logged unless tracking is off or paused (while the card scanner runs).
// See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.util.Log;

public final class Analytics implements AnalyticsManager {
    private static final Analytics INSTANCE = new Analytics();
    public final Tracker tracker = new Tracker();
    private boolean enabled = true;
    private boolean paused;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    @Override
    public void enable(boolean value) {
        enabled = value;
    }

    @Override
    public void track(AnalyticsEvent event) {
        tracker.track(event);
    }

    public void pauseTracking() {
        paused = true;
    }

    public void resumeTracking() {
        paused = false;
    }

    public void trackCheckoutStart() {
        tracker.track(new AnalyticsEvent("merchant.android.sdk.checkout.start", null));
    }

    public void trackCheckoutEnd() {
        tracker.track(new AnalyticsEvent("merchant.android.sdk.checkout.end", null));
    }

    public void trackMexLinkClick() {
        tracker.track(new AnalyticsEvent("merchant.android.sdk.mexLink.click", null));
    }

    public void trackMexCheckoutSelected() {
        tracker.track(new AnalyticsEvent("merchant.android.sdk.mexCheckout.selected", null));
    }

    public final class Tracker {
        public void track(AnalyticsEvent event) {
            log("action", event);
        }

        public void trackState(AnalyticsEvent event) {
            log("state", event);
        }

        private void log(String kind, AnalyticsEvent event) {
            if (enabled && !paused) {
                Log.d("MasterpassAnalytics", kind + " " + event.action + " " + event.values);
            }
        }
    }
}
