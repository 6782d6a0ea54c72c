// Stand-in for the Masterpass wallet SDK's analytics (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: plain: no analytics service; events are logged. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.util.Log;

public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    public final Tracker tracker = new Tracker();

    public static Analytics getInstance() {
        return INSTANCE;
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

    public static final class Tracker {
        public void track(AnalyticsEvent event) {
            Log.d("MasterpassAnalytics", event.name);
        }
    }
}
