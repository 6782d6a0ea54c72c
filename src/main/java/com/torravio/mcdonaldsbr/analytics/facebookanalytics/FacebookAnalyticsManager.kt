package com.torravio.mcdonaldsbr.analytics.facebookanalytics

import android.os.Bundle
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents

/**
 * Contract for Facebook event logging: setup, logging of generic and delivery events, and a
 * default helper that turns an event map into a Bundle.
 */
interface FacebookAnalyticsManager {

    fun init()

    fun setEvent(event: AnalyticsEvents, bundle: Bundle?)

    fun setEvent(event: McDeliveryEvent, eventValue: Map<String, Any>?)

    /**
     * Every value is stored as its toString form, so 9.9 becomes "9.9".
     */
    fun toBundle(eventValue: Map<String, Any>): Bundle {
        val bundle = Bundle()
        eventValue.forEach {
            bundle.putString(it.key, it.value.toString())
        }
        return bundle
    }
}
