/*
 * Sends analytics to Firebase. init must run first to obtain the FirebaseAnalytics instance; until
 * then the instance is null and every call is silently skipped. Both event overloads pass the name
 * through mapEvent, and the map-based one converts its values with toBundle first.
 */
package com.torravio.mcdonaldsbr.analytics.firebaseanalytics

import android.content.Context
import android.os.Bundle
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseAnalyticsManagerImp(private val context : Context) : FireBaseAnalyticsManager {

  private var mFirebaseAnalytics: FirebaseAnalytics? = null

  override fun init() {
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
  }

  override fun setEvent(event: AnalyticsEvents, bundle: Bundle?) {
    mFirebaseAnalytics?.logEvent(mapEvent(event.event), bundle)
  }

  override fun setEvent(event: McDeliveryEvent, eventValue: Map<String, Any>?) {
    mFirebaseAnalytics?.logEvent(mapEvent(event.event), eventValue?.let { toBundle(it) })
  }

  override fun <T> setUserProperty(userProperty: String, value: T) {
    // The value is sent as its toString text, so a null value is recorded as the string "null".
    mFirebaseAnalytics?.setUserProperty(userProperty, value.toString())
  }
}
