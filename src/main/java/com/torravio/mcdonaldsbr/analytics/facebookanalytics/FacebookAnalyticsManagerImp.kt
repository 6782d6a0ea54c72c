package com.torravio.mcdonaldsbr.analytics.facebookanalytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.settings.Preferences
import javax.inject.Inject

/**
 * Logs events through a Facebook AppEventsLogger that exists only after init; until then the
 * null-safe calls skip every setEvent. Generic events have two names remapped to Facebook standard
 * events, while delivery events keep their name and have their map turned into a Bundle of
 * strings.
 */
class FacebookAnalyticsManagerImp @Inject constructor(
        private val context: Context,
        private val preferences: Preferences
) : FacebookAnalyticsManager {

    private var appEventsLogger: AppEventsLogger? = null

    override fun toBundle(eventValue: Map<String, Any>): Bundle {
        return super.toBundle(eventValue)
    }

    override fun init() {
        appEventsLogger = AppEventsLogger.newLogger(context)
    }

    override fun setEvent(event: AnalyticsEvents, bundle: Bundle?) {
        val s = mapEvent(event.event)
        appEventsLogger?.logEvent(s, bundle)
    }

    override fun setEvent(event: McDeliveryEvent, eventValue: Map<String, Any>?) {
        // A null map gives a null bundle, so the event is logged with no parameters.
        appEventsLogger?.logEvent(event.event, eventValue?.run { toBundle(eventValue) })
    }

    private fun mapEvent(event: String): String {
        // Example: "get_QR" is logged as "fb_mobile_add_to_cart"; any other name passes through.
        return when (event) {
            "get_offer" -> "fb_mobile_content_view"
            "get_QR" -> "fb_mobile_add_to_cart"
            else -> event
        }
    }
}
