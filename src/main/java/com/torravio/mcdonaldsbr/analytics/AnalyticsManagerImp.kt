/*
 * Reports screen views, raw hit maps and category/action/label events to a Google Analytics
 * tracker built in the constructor. A set of event names remembers which tracked screens were
 * already reported, so those go out once per instance while untracked ones go out every time.
 * Every send uses the nullable tracker, so calls do nothing when it is absent.
 */
package com.torravio.mcdonaldsbr.analytics

import android.content.Context
import android.text.TextUtils
import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.analitycs.LabelAnalytics
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class AnalyticsManagerImp : AnalyticsManager {

    private val trackEventList = HashSet<String>()
    private var mTracker: Tracker? = null

    constructor(context: Context) {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(context).newTracker("YOUR_GA_TRACKING_ID")
        }
    }

    /**
     * Example: trackEvent true for "home" sends and records it, and a second call sends nothing;
     * trackEvent false sends every time and records nothing.
     */
    override fun setScreenEvent(event: GoogleTagAnalytics, trackEvent: Boolean) {
        // Tracked events are only reported the first time they are seen
        if (!trackEvent || !trackEventList.contains(event.eventName)) {
            setScreenEvent(event.eventName)
        }
        if (trackEvent) {
            trackEventList.add(event.eventName)
        }
    }

    override fun setScreenEvent(eventName: String) {
        mTracker?.setScreenName(eventName)
        mTracker?.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * Blank screenName or currency skips the setter, so the tracker keeps whatever value was set
     * before for this and later hits.
     */
    override fun sendEvents(screenName: String, currency: String, events: Map<String, String>) {
        if (!TextUtils.isEmpty(screenName)) {
            mTracker?.setScreenName(screenName)
        }
        if (!TextUtils.isEmpty(currency)) {
            mTracker?.set("&cu", currency)
        }
        mTracker?.send(events)
    }

    override fun sendAction(category: String, action: ActionAnalytics, label: LabelAnalytics) {
        mTracker?.send(HitBuilders.EventBuilder().setCategory(category).setAction(action.action).setLabel(label.label).build())
    }
}
