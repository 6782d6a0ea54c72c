/*
 * Fans each analytics call out to the Firebase, Facebook and AppsFlyer managers, so callers log
 * once and reach all of them. init starts the three managers in turn. Some calls deliberately
 * reach fewer backends: trackHubEvents skips Facebook, retargeting data goes only to AppsFlyer,
 * and the country user property goes only to Firebase.
 */
package com.torravio.mcdonaldsbr.oldApp.analytics

import android.app.Activity
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.logging.AnalyticsEventsWrapperInterface
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager

class AnalyticsEventsWrapper constructor(
		private val fireBaseAM: FireBaseAnalyticsManager,
		private val facebookAM: FacebookAnalyticsManager,
		private val appFlyerAM: AppFlyerAnalyticsManagerImp
) : AnalyticsEventsWrapperInterface {

	fun init() {
		this.fireBaseAM.init()
		this.facebookAM.init()
		this.appFlyerAM.init()
	}


	fun trackEvent(event: AnalyticsEvents) {
		fireBaseAM.setEvent(event = event, bundle = null)
		facebookAM.setEvent(event = event, bundle = null)
		appFlyerAM.trackEvent(event = event)

	}

	/**
	 * toBundle is called once for each bundle-based backend, so Firebase and Facebook each get
	 * their own Bundle. AppsFlyer receives the map form.
	 */
	fun trackEvent(event: AnalyticsEvents, params: AnalyticsParams) {
		fireBaseAM.setEvent(event = event, bundle = params.toBundle())
		facebookAM.setEvent(event = event, bundle = params.toBundle())
		appFlyerAM.trackEvent(event = event, eventValues = params.toMap())
	}

	/**
	 * Same as trackEvent with params, but Facebook is left out.
	 */
	override fun trackHubEvents(event: AnalyticsEvents, params: AnalyticsParams) {
		fireBaseAM.setEvent(event = event, bundle = params.toBundle())
		appFlyerAM.trackEvent(event = event, eventValues = params.toMap())
	}

	/**
	 * The nullable map is passed through unchanged to all three backends.
	 */
	fun trackEvent(event: McDeliveryEvent, eventValue: Map<String, Any>?) {
		fireBaseAM.setEvent(event, eventValue)
		facebookAM.setEvent(event, eventValue)
		appFlyerAM.trackEvent(event, eventValue)
	}

	fun sendRetargetingData(activity: Activity) {
		appFlyerAM.sendRetargetingData(activity)
	}

	/**
	 * Stored as the Firebase user property "country"; the other backends are not told.
	 */
	fun sendCountry(value: String) {
		fireBaseAM.setUserProperty("country", value)
	}
}
