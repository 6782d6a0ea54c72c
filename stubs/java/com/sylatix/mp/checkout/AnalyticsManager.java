// Stand-in for the Masterpass wallet SDK's analytics manager (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the tracking contract (OmnitureAnalyticsManager implements it); getInstance() and its analytics and tracker are the SDK's
// one Analytics. See Analytics.java.
package com.sylatix.mp.checkout;

public interface AnalyticsManager {
    Analytics analytics = Analytics.getInstance();
    Analytics.Tracker tracker = analytics.tracker;

    static AnalyticsManager getInstance() {
        return analytics;
    }

    void enable(boolean value);

    void track(AnalyticsEvent event);
}
