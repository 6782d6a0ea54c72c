/*
 * Fans each event out to the Firebase, Facebook and AppsFlyer managers it is given, so one call
 * reaches every backend. init must run first, because the managers set themselves up there;
 * Facebook's logger, for one, is only created in init, so events sent before it are dropped. Hub
 * events reach only Firebase and AppsFlyer, retargeting data only AppsFlyer, and the country
 * property only Firebase.
 */
package com.torravio.mcdonaldsbr.analytics

import android.app.Activity
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.logging.AnalyticsEventsWrapperInterface
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager

class AnalyticsEventsWrapper(
        private val fireBaseAM: FireBaseAnalyticsManager,
        private val facebookAM: FacebookAnalyticsManager,
        private val appFlyerAM: AppFlyerAnalyticsManagerImp
) : AnalyticsEventsWrapperInterface {

    fun init() {
        fireBaseAM.init()
        facebookAM.init()
        appFlyerAM.init()
    }

    fun trackEvent(event: AnalyticsEvents) {
        fireBaseAM.setEvent(event, null)
        facebookAM.setEvent(event, null)
        appFlyerAM.trackEvent(event)
    }

    /**
     * Params are converted per backend: a Bundle for Firebase and Facebook, a Map for AppsFlyer,
     * which renames some keys itself.
     */
    fun trackEvent(event: AnalyticsEvents, params: AnalyticsParams) {
        fireBaseAM.setEvent(event, params.toBundle())
        facebookAM.setEvent(event, params.toBundle())
        appFlyerAM.trackEvent(event, params.toMap())
    }

    /**
     * Unlike trackEvent, this path leaves Facebook out.
     */
    override fun trackHubEvents(event: AnalyticsEvents, params: AnalyticsParams) {
        fireBaseAM.setEvent(event, params.toBundle())
        appFlyerAM.trackEvent(event, params.toMap())
    }

    /**
     * The raw map is passed on, and each manager converts it in its own way; null means no
     * parameters.
     */
    fun trackEvent(event: McDeliveryEvent, eventValue: Map<String, Any>?) {
        fireBaseAM.setEvent(event, eventValue)
        facebookAM.setEvent(event, eventValue)
        appFlyerAM.trackEvent(event, eventValue)
    }

    fun sendRetargetingData(activity: Activity) {
        appFlyerAM.sendRetargetingData(activity)
    }

    fun sendCountry(value: String) {
        fireBaseAM.setUserProperty("country", value)
    }
}
