/*
 * Sends screen views and events to a Google Analytics tracker that is created in the constructor,
 * putting the android id in custom dimension 2 of each hit. setScreenEvent with trackEvent true
 * sends each screen name at most once per handler; other screen calls send every time.
 * FirebaseAnalyticsHandler.init reads the client id from this tracker.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import android.content.Context
import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.LabelAnalytics
import com.torravio.domain.analitycs.TagAnalytics
import com.torravio.mcdonaldsbr.di.annotations.AndroidId
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticsHandler(context: Context, @AndroidId private val androidId: String) {

    /**
     * Holds the screen names already sent with trackEvent true. Entries are never removed, so the
     * list lasts as long as the handler.
     */
    private val trackEventList: HashSet<String> = HashSet()
    private var mTracker: Tracker? = null

    init {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(context).newTracker("UA-00000000-0")
        }
    }

    fun setScreenEvent(event: TagAnalytics, trackEvent: Boolean) {

        // For example, the first call for "Home" with trackEvent true sends the screen and records
        // the name, and a repeat call sends nothing. With trackEvent false the screen is always
        // sent and the name is not recorded.
        if (!trackEvent || !trackEventList.contains(event.eventName)) {
            setScreenEvent(event.eventName)
        }

        if (trackEvent) {
            // Añadimos el evento a la lista de tags trackeados
            trackEventList.add(event.eventName)
        }
    }

    fun setScreenEvent(eventName: String) {
        mTracker?.setScreenName(eventName)
        mTracker?.send(
            HitBuilders.ScreenViewBuilder()
                .setCustomDimension(2, androidId)
                .build()
        )
    }

    fun setScreenEventWithHits(
        event: TagAnalytics,
        hits: Map<Int, String>
    ) {

        mTracker?.setScreenName(event.eventName)
        val builder = HitBuilders.ScreenViewBuilder()

        builder.setCustomDimension(2, androidId)

        // These entries are applied after dimension 2, so a hits key of 2 replaces the android id.
        hits.entries.forEach { entry ->
            builder.setCustomDimension(entry.key, entry.value)
        }

        mTracker?.send(builder.build())
    }

    fun sendAction(category: String, action: ActionAnalytics, label: LabelAnalytics) {

        val event = HitBuilders.EventBuilder().setCategory(category)
            .setAction(action.action)
            .setLabel(label.label)
            .setCustomDimension(2, androidId)

        mTracker?.send(event.build())

    }

    fun setUserId(userId: String?) {
        // A null user id is written as an empty string rather than null.
        mTracker?.set("&uid", userId ?: "")
    }

    fun getClientId(): String? {
        // This reads the tracker's "&cid" field, which FirebaseAnalyticsHandler.init stores as the
        // CLIENT_ID user property.
        return mTracker?.get("&cid")
    }

}
