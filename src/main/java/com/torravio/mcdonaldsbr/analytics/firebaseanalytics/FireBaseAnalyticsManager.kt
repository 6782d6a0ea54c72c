/*
 * Declares the analytics contract that implementations fulfil by logging events and user
 * properties. It also carries default helpers that turn an event string into the logged name and a
 * value map into a Bundle, which the implementation shown calls before every log.
 */
package com.torravio.mcdonaldsbr.analytics.firebaseanalytics

import android.os.Bundle
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.domain.analitycs.GoogleTagAnalytics

interface FireBaseAnalyticsManager {
  fun init()

  fun setEvent(
    event: McDeliveryEvent,
    eventValue: Map<String, Any>?
  )

  fun setEvent(
    event: AnalyticsEvents,
    bundle: Bundle?
  )

  fun <T> setUserProperty(
    userProperty: String,
    value: T
  )

  /**
   * Only the delivery cancelled-order string maps to its tag-manager name. Any other value gets an
   * fi_ prefix with spaces turned to underscores, so "order placed" becomes "fi_order_placed".
   */
  fun mapEvent(value: String): String? {
    return if (value == McDeliveryEvent.DELIVERY_CANCELLED_ORDER.event) {
      GoogleTagAnalytics.NAV_DELIVERY_CANCELLED_ORDER.eventName
    } else {
      "fi_" + value.replaceWhiteSpaceToUnderscore()
    }
  }

  /**
   * Every value is stored through toString, so numbers and booleans reach the Bundle as text.
   */
  fun toBundle(eventValue: Map<String, Any>): Bundle =
      Bundle().apply {
        eventValue.entries.forEach {
          putString(it.key, it.value.toString())
        }
      }

  private fun String.replaceWhiteSpaceToUnderscore() = replace(" ", "_")
}
