/*
 * Sends Google Analytics screen views, raw hit maps and events through one Tracker that is created
 * at construction. When trackEvent is true, screen events are de-duplicated by event name in an
 * in-memory set that lasts as long as the instance.
 */
package com.torravio.mcdonaldsbr.oldApp.analytics

import android.content.Context
import android.text.TextUtils
import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.analitycs.LabelAnalytics
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class AnalyticsManagerImp(context: Context) : AnalyticsManager {
	/**
	 * Holds the names of events already sent with trackEvent set to true.
	 */
	private val trackEventList = HashSet<String>()

	private var mTracker: Tracker? = null

	init {
		if (mTracker == null) {
			val analytics = GoogleAnalytics.getInstance(context)
			mTracker = analytics.newTracker("UA-XXXXXXXX-X")
		}
	}

	/**
	 * For example, the first call for "home" with trackEvent true sends the event and records the
	 * name. A second call with true is skipped. A call with false is always sent and leaves the
	 * set unchanged.
	 */
	override fun setScreenEvent(event: GoogleTagAnalytics, trackEvent: Boolean) {
		if (!(trackEvent && trackEventList.contains(event.eventName)))
		  setScreenEvent(event.eventName)

		if (trackEvent)
		  trackEventList.add(event.eventName)
	}

	override fun setScreenEvent(eventName: String) {
		mTracker?.setScreenName(eventName)
		mTracker?.send(HitBuilders.ScreenViewBuilder().build())
	}

	/**
	 * An empty screenName or currency leaves whatever value the tracker already holds, and that
	 * value then applies to this hit. "&cu" is the currency parameter.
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

	/**
	 * The category is used as given; the action and label strings come from the wrapper objects.
	 */
	override fun sendAction(category: String, action: ActionAnalytics, label: LabelAnalytics) {
		mTracker?.send(HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action.action)
				.setLabel(label.label)
				.build())
	}
}
