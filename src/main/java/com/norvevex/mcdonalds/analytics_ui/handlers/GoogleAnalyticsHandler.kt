/*
 * Wraps a Google Analytics tracker that sends screen views and events, tagging the screen views
 * and events it builds with the Android ID as custom dimension 2. The tracker is created once
 * during construction. Every sender reaches it through a safe call, so nothing is sent if it is
 * null. The handler keeps a set of screen names, which lets a screen view be sent only once.
 */
package com.norvevex.mcdonalds.analytics_ui.handlers

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.norvevex.mcdonalds.analytics_domain.actions.ActionAnalytics
import com.norvevex.mcdonalds.analytics_domain.labels.LabelAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics
import com.norvevex.mcdonalds.core_ui.di.annotations.AndroidId

class GoogleAnalyticsHandler(
  context: Context,
  @AndroidId private val androidId: String
) {
  private var mTracker: Tracker? = null
  private val trackEventList: HashSet<String> = HashSet()

  init {
    if (mTracker == null) {
      val analytics = GoogleAnalytics.getInstance(context)
      mTracker = analytics.newTracker("UA-00000000-0")
    }
  }

  // When trackEvent is set, each screen name is sent only once per handler
  fun setScreenEvent(event: TagAnalytics, trackEvent: Boolean) {
    // With trackEvent true, the first call for a name sends and records it, and later calls skip
    // sending. With false, the call always sends and records nothing.
    if (!trackEvent || event.eventName !in trackEventList)
      setScreenEvent(event.eventName)

    if (trackEvent)
      trackEventList.add(event.eventName)
  }

  fun setScreenEvent(eventName: String) {
    mTracker?.screenName = eventName
    mTracker?.send(HitBuilders.ScreenViewBuilder().setCustomDimension(2, androidId).build())
  }

  fun setScreenEventWithHits(event: TagAnalytics, hits: Map<Int, String>) {
    mTracker?.screenName = event.eventName
    val hit = HitBuilders.ScreenViewBuilder()
      .setCustomDimension(2, androidId)

    // These entries are applied after dimension 2, so a key of 2 replaces the Android ID.
    hits.forEach {
      hit.setCustomDimension(it.key, it.value)
    }

    mTracker?.send(
      hit.build()
    )
  }

  fun sendAction(category: String, action: ActionAnalytics, label: LabelAnalytics) {
    mTracker?.send(
      HitBuilders.EventBuilder()
        .setCategory(category)
        .setAction(action.action)
        .setLabel(label.label)
        .setCustomDimension(2, androidId)
        .build()
    )
  }

  fun setUserId(userId: String?) {
    // A null userId is stored as an empty string.
    mTracker?.set("&uid", userId ?: "")
  }

  fun getClientId(): String? {
    return mTracker?.get("&cid")
  }
}
